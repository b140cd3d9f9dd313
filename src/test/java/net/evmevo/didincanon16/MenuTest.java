/*
 * Robolectric tests for the two menu screens, Act_Menu and Act_MenuStartup, and for the favourites
 * store MusicDatabase. Each test boots the device through Device, opens a screen, clicks views
 * found by id or by child position, and checks the intents Device.nextStarted reports, the dialogs
 * shown and the toast counts. Store links are expected as store web pages until Device.withStore
 * is called, after which market-scheme URIs are expected. Taps that lead to the player pass
 * through a waiting dialog timed on the main looper, which assertAdThenOpens steps through.
 */
package net.evmevo.didincanon16;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.listeners.MusicDatabase;
import model.Music;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    /**
     * Prefix of the store web page for a package name, expected while no store app is available.
     */
    private static final String WEB = "https://play.google.com/store/apps/details?id=";

    @After
    public void endProcess() {
        Device.endProcess();
    }

    /**
     * Calls Device.boot each time and opens the given screen with an explicit intent.
     */
    private static <T extends Activity> T open(Class<T> screen) throws Exception {
        return Device.open(new Intent(Device.boot(), screen));
    }

    /** The i-th view of a menu's layout: Act_Menu 3 = MoreApps/ShareApp row, 4 = privacy;
        Act_MenuStartup 2 = favourites, 3 = MoreApps, 4 = ShareApp, 5 = privacy. */
    private static View row(Activity screen, int i) {
        // Lookup by position: child i of the layout root, which is the first child of
        // android.R.id.content, so adding or reordering views in these layouts changes which view
        // the tests tap.
        return ((ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(i);
    }

    /**
     * Expects the next started intent to target the given class by name; it fails with a
     * NullPointerException if nothing was started.
     */
    private static void assertOpens(Class<?> screen) {
        assertEquals(screen.getName(), Device.nextStarted().getComponent().getClassName());
    }

    private static void assertOpensUri(String uri) {
        assertEquals(uri, Device.nextStarted().getDataString());
    }

    /** After a tap, 300 ms on: the waiting dialog while the interstitial shows; 1 s on: the next screen. */
    private static void assertAdThenOpens(View button, Class<?> screen) {
        // The tap posts its work; nothing is visible until the looper is idled.
        button.performClick();
        ShadowLooper.idleMainLooper(300, MILLISECONDS);
        Dialog waiting = ShadowDialog.getLatestDialog();
        assertTrue(waiting.isShowing());
        // While the waiting dialog is up no screen may have started yet.
        assertNull(Device.nextStarted());
        // 1000 ms more, 1300 ms after the tap in all, the dialog must be gone and the target
        // screen started.
        ShadowLooper.idleMainLooper(1000, MILLISECONDS);
        assertFalse(waiting.isShowing());
        assertOpens(screen);
    }

    private static void offline(Application app) {
        // Replaces the active network's capabilities with a Bluetooth transport only; the tests
        // then expect the menus to treat the device as offline.
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities bluetoothOnly = ShadowNetworkCapabilities.newInstance();
        shadowOf(bluetoothOnly).addTransportType(NetworkCapabilities.TRANSPORT_BLUETOOTH);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), bluetoothOnly);
    }

    /**
     * Checks that the latest dialog's WebView loaded the bundled privacy_policy.html asset, that
     * the asset exists, and that the close view dismisses the dialog.
     */
    private static void assertPrivacyDialog(int webViewId, int closeId) throws Exception {
        Dialog privacy = ShadowDialog.getLatestDialog();
        WebView page = privacy.findViewById(webViewId);
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf(page).getLastLoadedUrl());
        assertNotNull(page.getContext().getAssets().open("privacy_policy.html"));
        privacy.findViewById(closeId).performClick();
        assertFalse(privacy.isShowing());
    }

    @Test // Act_Menu's buttons: player after the interstitial, favourites, store pages (web pages without a store app), privacy, exit dialog
    public void mainMenu() throws Exception {
        Act_Menu menu = open(Act_Menu.class);
        String store = WEB + menu.getPackageName();
        // Row 3 holds two views: child 0 opens the publisher page built from publisher_id, child 1
        // this app's store page.
        ViewGroup storeRow = (ViewGroup) row(menu, 3);
        storeRow.getChildAt(0).performClick();
        assertOpensUri("https://play.google.com/store/apps/developer?id=" + menu.getString(R.string.publisher_id));
        storeRow.getChildAt(1).performClick();
        assertOpensUri(store);
        row(menu, 4).performClick();
        assertPrivacyDialog(R.id.terms_web_view, R.id.btn_close);

        // Back shows menuDialog instead of finishing the menu.
        menu.onBackPressed();
        assertSame(menu.menuDialog, ShadowDialog.getLatestDialog());
        assertTrue(menu.menuDialog.isShowing());
        menu.menuDialog.findViewById(R.id.share_layout).performClick();
        assertOpensUri(store);
        // Close dismisses the dialog and finishes the menu without starting another screen; rate
        // still opens the store page from the finished screen's dialog.
        menu.menuDialog.findViewById(R.id.close_layout).performClick();
        assertFalse(menu.menuDialog.isShowing());
        assertTrue(menu.isFinishing());
        assertNull(Device.nextStarted());
        menu.menuDialog.findViewById(R.id.rate_layout).performClick();
        assertOpensUri(store);

        // A fresh menu is opened for each navigation because the first one has finished.
        assertAdThenOpens(open(Act_Menu.class).findViewById(R.id.main_layout), Act_Player.class);
        Act_Menu favourites = open(Act_Menu.class);
        // One favourite is stored so the secondary button goes to Act_Favorite;
        // offlineAndEmptyFavourites shows it goes to Act_Player when none is stored.
        new MusicDatabase(favourites).addMusic(new Music(4));
        assertAdThenOpens(favourites.findViewById(R.id.secondary_layout), Act_Favorite.class);

        // With a store app present, the same two children open market-scheme URIs instead of web
        // pages.
        Device.withStore(menu.getApplication());
        storeRow = (ViewGroup) row(open(Act_Menu.class), 3);
        storeRow.getChildAt(0).performClick();
        assertOpensUri("market://search?q=pub:" + menu.getString(R.string.publisher_id));
        storeRow.getChildAt(1).performClick();
        assertOpensUri("market://details?id=" + menu.getPackageName());
    }

    @Test // Act_MenuStartup's buttons through MenuStartupRunnable/Callback and its exit dialog's MenuClickListener
    public void startupMenu() throws Exception {
        Act_MenuStartup menu = open(Act_MenuStartup.class);
        // Act_MenuStartup builds its publisher link from publisher_name, whereas Act_Menu uses
        // publisher_id.
        row(menu, 3).performClick();
        assertOpensUri("https://play.google.com/store/apps/developer?id=" + menu.getString(R.string.publisher_name));
        row(menu, 4).performClick();
        String store = WEB + menu.getPackageName();
        assertOpensUri(store);
        row(menu, 5).performClick();
        assertPrivacyDialog(R.id.webViewPrivacy, R.id.closeDialog);

        // Back shows shareDialog; share must start a chooser that wraps an ACTION_SEND intent
        // whose text contains the store_link string.
        menu.onBackPressed();
        assertTrue(menu.shareDialog.isShowing());
        menu.shareDialog.findViewById(R.id.shareLayout).performClick();
        Intent chooser = Device.nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(menu.getString(R.string.store_link)));
        menu.shareDialog.findViewById(R.id.remindLayout).performClick();
        assertOpensUri(store);
        // Close dismisses shareDialog and finishes the screen.
        menu.shareDialog.findViewById(R.id.closeLayout).performClick();
        assertFalse(menu.shareDialog.isShowing());
        assertTrue(menu.isFinishing());

        // topLayout goes to the player and row 2 to the favourites, each after the waiting dialog.
        assertAdThenOpens(open(Act_MenuStartup.class).topLayout, Act_Player.class);
        Act_MenuStartup favourites = open(Act_MenuStartup.class);
        new MusicDatabase(favourites).addMusic(new Music(4));
        assertAdThenOpens(row(favourites, 2), Act_Favorite.class);

        Device.withStore(menu.getApplication());
        Act_MenuStartup withStore = open(Act_MenuStartup.class);
        row(withStore, 3).performClick();
        assertOpensUri("market://search?q=pub:" + menu.getString(R.string.publisher_name));
        row(withStore, 4).performClick();
        assertOpensUri("market://details?id=" + menu.getPackageName());
    }

    @Test // Offline, both menus toast instead of store pages and privacy; no favourites -> toast and Act_Player
    public void offlineAndEmptyFavourites() throws Exception {
        Act_Menu menu = open(Act_Menu.class);
        offline(menu.getApplication());
        ((ViewGroup) row(menu, 3)).getChildAt(0).performClick();
        row(menu, 4).performClick();
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(ShadowDialog.getLatestDialog());
        // With no favourites, the secondary button shows a third toast and still opens Act_Player
        // after the waiting dialog.
        assertAdThenOpens(menu.secondaryLayout, Act_Player.class);
        assertEquals(3, ShadowToast.shownToastCount());

        Act_MenuStartup startup = open(Act_MenuStartup.class);
        // Toast counts keep growing across screens: rows 3 and 5 bring the total to 5 without
        // starting anything, and row 2 adds the sixth.
        row(startup, 3).performClick();
        row(startup, 5).performClick();
        assertEquals(5, ShadowToast.shownToastCount());
        assertNull(Device.nextStarted());
        assertAdThenOpens(row(startup, 2), Act_Player.class);
        assertEquals(6, ShadowToast.shownToastCount());
    }

    @Test // On the configured demo dates (all of day, month, year) both menus' StartPlayer opens Act_Startup at once
    public void menusOpenDemoPlayerOnConfiguredDates() throws Exception {
        Act_Menu menu = open(Act_Menu.class);
        // Act_Menu's demo date fields are set through ReflectionHelpers, while Act_MenuStartup's
        // fields are assigned directly; in both cases they are made to equal today.
        ReflectionHelpers.setField(menu, "fourthDemoDay", menu.todayDay);
        ReflectionHelpers.setField(menu, "demoMonth", menu.todayMonth);
        ReflectionHelpers.setField(menu, "demoYear", menu.todayYear);
        // With all three matching, the click opens Act_Startup at once with one toast, with no
        // waiting dialog.
        menu.mainLayout.performClick();
        assertOpens(Act_Startup.class);
        assertEquals(1, ShadowToast.shownToastCount());

        Act_MenuStartup startup = open(Act_MenuStartup.class);
        // Day and month match but the year does not, so the click starts nothing right away; once
        // the year matches too, Act_Startup opens and the menu finishes.
        startup.dayCodeTwo = startup.dayOfMonth;
        startup.monthCode = startup.monthValue;
        startup.topLayout.performClick();
        assertNull(Device.nextStarted()); // the year still differs: the full player after the ad
        startup.yearCode = startup.currentYear;
        startup.topLayout.performClick();
        assertOpens(Act_Startup.class);
        assertTrue(startup.isFinishing());
    }

    @Test // The favourites table keeps duplicates, lists ids ascending and removes every copy of an id
    public void favouritesStore() throws Exception {
        // Duplicates are accepted: two 7s give [3, 7, 7], removeMusic(7) deletes both and returns
        // true, and a second removeMusic(7) returns false because no row matched.
        MusicDatabase favourites = new MusicDatabase(open(Act_Menu.class));
        assertTrue(favourites.addMusic(new Music(7)));
        assertTrue(favourites.addMusic(new Music(3)));
        assertTrue(favourites.addMusic(new Music(7)));
        assertEquals(Arrays.asList(3, 7, 7), favourites.getMusicIds());
        assertTrue(favourites.hasMusic(7));
        assertTrue(favourites.removeMusic(7));
        assertFalse(favourites.hasMusic(7));
        assertFalse(favourites.removeMusic(7));
        assertEquals(Arrays.asList(3), favourites.getMusicIds());
    }
}
