package net.evmevo.didincanon16;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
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

    /**
     * The end of the app's process, for @After: Robolectric gives each test a new Application but
     * keeps static objects, so the process-wide lifecycle stand-in starts over as in a new process.
     */
    static void endProcess() {
        ReflectionHelpers.setField(ProcessLifecycleOwner.s, "startedActivities", 0);
        ReflectionHelpers.setField(ProcessLifecycleOwner.s.p, "state", Lifecycle.State.INITIALIZED);
        ((Map<?, ?>) ReflectionHelpers.getField(ProcessLifecycleOwner.s.p, "observers")).clear();
    }
}
