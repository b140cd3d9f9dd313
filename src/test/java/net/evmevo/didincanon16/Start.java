package net.evmevo.didincanon16;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start, kept out of the default test run: `mvn -q test -Dtest=Start`.
 * Robolectric is the device here. It creates the Application from the manifest, then this opens the
 * manifest's LAUNCHER activity and each activity the app starts, as the system would, and prints
 * what each screen shows. It plays the host's part only: media info so MediaPlayer can play the raw
 * tracks, the manifest's content providers, and time on the main looper (past the 8-second splash).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Application app = Device.boot();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        print(Device.open(intent));
        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS);
        Intent next = Device.nextStarted();
        System.out.println("after 8 s: " + (next == null ? "no new screen" : "opens " + next.getComponent().getShortClassName()));
        if (next != null) {
            print(Device.open(next));
        }
    }

    private static void print(Activity activity) {
        System.out.println("== screen: " + activity.getClass().getSimpleName());
        printTexts(activity.getWindow().getDecorView());
    }

    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
