/*
 * Checks app start under Robolectric: the application's notification channel, ads and push setup,
 * Act_Welcome's session count and its timed or date-driven choice of next screen, and
 * AppOpenAdManager's load, show and expiry of app-open ads. Each test boots through Device,
 * advances the main looper by hand with ShadowLooper so delayed posts fire on demand, and reads
 * requested activities from Device.nextStarted. Device.endProcess runs after each test, because
 * Robolectric keeps static state such as the process lifecycle between tests.
 */
package net.evmevo.didincanon16;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.NotificationManager;
import android.os.SystemClock;
import android.view.ViewGroup;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.internal.ads.MobileAdsSettingsManager;
import com.onesignal.OneSignal;

import java.time.LocalDate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @After
    public void endProcess() {
        // Without this the next test's first activity would not count as the first foreground.
        Device.endProcess();
    }

    private static Act_Welcome launch(Application app) throws Exception {
        // The launcher intent must name Act_Welcome; any other activity fails the cast made by
        // Device.open's generic return.
        return Device.open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    private static void assertOpens(Class<?> screen) {
        // nextStarted takes the intent off the queue, so each call sees the next request or null.
        assertEquals(screen.getName(), Device.nextStarted().getComponent().getClassName());
    }

    @Test // App start (channel, ads, push), splash session count, back ignored, Act_Menu after 8 s
    public void appStartCountsSessionAndOpensMenu() throws Exception {
        Application app = Device.boot();
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel("exampleServiceChannel"));
        assertTrue(MobileAdsSettingsManager.getInstance().isInitialized);
        // Read by reflection: push must be initialised with the app id from resources.
        assertEquals(app.getString(R.string.onesignal_app_id), ReflectionHelpers.getStaticField(OneSignal.class, "appId"));

        // Taken before launch so the waits below are measured from the splash's creation, whatever
        // time the intro animation has already used.
        long created = SystemClock.uptimeMillis();
        Act_Welcome welcome = launch(app); // its 1.5 s intro animation runs the clock on
        // Preferences live in the file named package name plus PFR; one splash launch on fresh
        // preferences must leave the count at 2.
        assertEquals(2, app.getSharedPreferences(app.getPackageName() + "PFR", 0).getInt("session", 0));
        welcome.onBackPressed();
        // Runs the clock to 7.9 s after creation, 100 ms before the 8 s mark, so nothing may have
        // opened yet.
        ShadowLooper.idleMainLooper(created + 7900 - SystemClock.uptimeMillis(), MILLISECONDS);
        assertNull(Device.nextStarted());
        assertFalse(welcome.isFinishing());
        // Another 200 ms crosses 8 s, so the splash's delayed start fires, opens Act_Menu and
        // finishes the splash.
        ShadowLooper.idleMainLooper(200, MILLISECONDS);
        assertOpens(Act_Menu.class);
        assertTrue(welcome.isFinishing());
    }

    @Test // The splash's date rule (day, month and year), today read back in any digit script
    public void splashOpensStartupMenuOnConfiguredDates() throws Exception {
        // Today's date may come back in Arabic-Indic digits; parseDate must give the same value as
        // for the ASCII form below.
        String arabicIndic = "\u0662\u0660\u0662\u0664-\u0660\u0663-\u0660\u0667";
        assertEquals(LocalDate.of(2024, 3, 7), Act_Welcome.parseDate(arabicIndic));
        assertEquals(LocalDate.of(2024, 3, 7), Act_Welcome.parseDate("2024-03-07"));

        Application app = Device.boot();
        Act_Welcome welcome = launch(app);
        // Day and year now match today, and monthValue % 12 + 1 moves the month one ahead (3
        // becomes 4, 12 becomes 1), so the date rule must not match yet.
        welcome.dayCodeFive = welcome.dayOfMonth;
        welcome.yearCode = welcome.currentYear;
        welcome.monthCode = welcome.monthValue % 12 + 1;
        ViewGroup root = (ViewGroup) welcome.titleLayout.getParent();
        // The start button is the last child of the title layout's parent; with no match it opens
        // Act_Menu.
        root.getChildAt(root.getChildCount() - 1).performClick(); // the start button: startApp
        assertOpens(Act_Menu.class);
        // Now all three codes match today, and the splash's still-pending timed start fires within
        // 8 s and opens Act_MenuStartup instead.
        welcome.monthCode = welcome.monthValue;
        ShadowLooper.idleMainLooper(8000, MILLISECONDS);
        assertOpens(Act_MenuStartup.class);
    }

    @Test // The first foreground loads an app-open ad, the next return shows it, none while showing
    public void appOpenAdLoadsThenShowsOnReturn() throws Exception {
        MyApplication app = (MyApplication) Device.boot();
        AppOpenAdManager manager = app.appOpenAdManager;
        // The first start brings the process to the foreground and asks for an ad, which arrives
        // only once the looper runs.
        ActivityController<Act_Menu> first = Robolectric.buildActivity(Act_Menu.class).create().start();
        assertNull(manager.appOpenAd);
        ShadowLooper.idleMainLooper();
        AppOpenAd ad = manager.appOpenAd;
        assertNotNull(ad);

        // Stopping sends the app to the background, so the second start is a return to the
        // foreground and shows the loaded ad.
        first.stop();
        ActivityController<Act_Menu> second = Robolectric.buildActivity(Act_Menu.class).create().start();
        assertTrue(manager.isShowingAd);
        // A non-null callback shows the manager set full-screen content callbacks when it showed
        // the ad.
        Object shown = ReflectionHelpers.getField(ad, "callback");
        assertNotNull(shown);
        second.stop();
        // A third return while the ad is still showing must neither show it again nor make the
        // third activity current.
        Robolectric.buildActivity(Act_Menu.class).create().start();
        assertSame(shown, ReflectionHelpers.getField(ad, "callback"));
        assertSame(second.get(), app.currentActivity);

        // Once the looper finishes the ad's show, the manager clears its showing flag and the used
        // ad.
        ShadowLooper.idleMainLooper();
        assertFalse(manager.isShowingAd);
        assertNull(manager.appOpenAd);
    }

    @Test // A loaded app-open ad older than four hours is dropped and loaded again, not shown
    public void staleAppOpenAdIsReloaded() throws Exception {
        MyApplication app = (MyApplication) Device.boot();
        AppOpenAdManager manager = app.appOpenAdManager;
        ActivityController<Act_Menu> first = Robolectric.buildActivity(Act_Menu.class).create().start();
        ShadowLooper.idleMainLooper();
        Object stale = manager.appOpenAd;
        // 14400000 ms is 4 × 3600 × 1000; moving loadTime back that far, plus the time already
        // elapsed, puts the ad past the four-hour limit.
        manager.loadTime -= 14400000L;
        first.stop();
        // This return must drop the stale ad without showing it and request a new one, which
        // arrives on the next idle.
        Robolectric.buildActivity(Act_Menu.class).create().start();
        assertFalse(manager.isShowingAd);
        assertNull(manager.appOpenAd);
        ShadowLooper.idleMainLooper();
        assertNotNull(manager.appOpenAd);
        assertNotSame(stale, manager.appOpenAd);
    }
}
