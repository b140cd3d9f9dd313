package net.evmevo.didincanon16;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

/**
 * The device's part around the app, for the start and the tests: what Android itself does and
 * Robolectric leaves out. Nothing here creates an object the app should create itself.
 */
final class Device {

    private Device() {
    }

    /**
     * Media info for every track (Robolectric's MediaPlayer has no decoder), and the manifest's
     * content providers, which the system creates when the app's process starts.
     */
    static Application boot() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(180000, 0));
        Application app = RuntimeEnvironment.getApplication();
        ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        for (ProviderInfo provider : providers) {
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
        }
        return app;
    }

    /** Starts and shows the activity an intent names, as the system does for startActivity. */
    static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** The next activity the app asked for, or null. */
    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** A device without a store app: market: links find no activity; a browser takes https links. */
    static void withoutStore(Application app) throws Exception {
        handles(app, "browser", "https");
    }

    /** A device with the store app installed, taking market: links. */
    static void withStore(Application app) throws Exception {
        handles(app, "com.android.vending", "market");
    }

    /** Installs an app whose activity takes VIEW links of the scheme; links nothing takes now throw. */
    private static void handles(Application app, String pkg, String scheme) throws Exception {
        shadowOf(app).checkActivities(true);
        ComponentName activity = new ComponentName(pkg, pkg + ".Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(activity);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(activity, filter);
    }

    /**
     * The end of the app's process, for @After: Robolectric gives each test a new Application but
     * keeps static objects, so the process-wide lifecycle stand-in starts over as in a new process.
     */
    static void endProcess() {
        ReflectionHelpers.setField(ProcessLifecycleOwner.get(), "startedActivities", 0);
        ReflectionHelpers.setField(ProcessLifecycleOwner.get().getLifecycle(), "state", Lifecycle.State.INITIALIZED);
        ((Map<?, ?>) ReflectionHelpers.getField(ProcessLifecycleOwner.get().getLifecycle(), "observers")).clear();
    }
}
