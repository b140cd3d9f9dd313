/*
 * Checks Act_Startup's dialogs under Robolectric: the sleep timer, setting the playing track as
 * ringtone, notification or alarm, the back-key exit menu, and the rate prompt driven by the
 * stored session count. The tests reuse DemoPlayerTest's open, click, find and image helpers and
 * advance delayed work with ShadowLooper. They check results through requested intents, toasts,
 * preferences, files on external storage and a media-store provider registered by the test.
 * endProcess resets the process-wide lifecycle after each test.
 */
package net.evmevo.didincanon16;

import static java.util.concurrent.TimeUnit.SECONDS;
import static net.evmevo.didincanon16.DemoPlayerTest.click;
import static net.evmevo.didincanon16.DemoPlayerTest.find;
import static net.evmevo.didincanon16.DemoPlayerTest.image;
import static net.evmevo.didincanon16.DemoPlayerTest.open;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Process;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DemoDialogsTest {

    @After
    public void endProcess() {
        Device.endProcess();
    }

    // The sleep timer adds 2 and 5 minutes, cancels, counts down, then stops and closes.
    @Test
    public void sleepTimer() throws Exception {
        Act_Startup a = open();
        click(a, R.id.btnSleep);
        Dialog d = ShadowDialog.getLatestDialog();
        TextView label = d.findViewById(R.id.sleepText);
        // The label's fixed lead text; the remaining time follows it as HH:MM:SS.
        String left = "سيتم إيقاف الاستماع وإغلاق التطبيق بعد \n";
        d.findViewById(R.id.ll_30min).performClick();
        ShadowLooper.idleMainLooper();
        // Only the tens of seconds are checked, which allows for a first tick of the countdown.
        assertTrue(label.getText().toString().startsWith(left + "00:02:0"));
        // Kept so the next check can prove the running countdown changed the button's image.
        int first = image((ImageView) a.findViewById(R.id.btnSleep));
        ShadowLooper.idleMainLooper(5, SECONDS);
        // Five seconds after about two minutes the label must read 00:01:5x.
        assertTrue(label.getText().toString().startsWith(left + "00:01:5"));
        assertNotEquals(first, image((ImageView) a.findViewById(R.id.btnSleep)));
        d.findViewById(R.id.ll_60min).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(label.getText().toString().startsWith(left + "00:07:0"));
        // Turning the timer off resets the label to zero and restores the play image on the
        // button.
        d.findViewById(R.id.llOff).performClick();
        assertEquals("إختر متى تريد أن يتوقف الاستماع أوتوماتيكياً \n 00:00:00", label.getText().toString());
        assertEquals(R.drawable.ic_play, image((ImageView) a.findViewById(R.id.btnSleep)));
        // With the timer off, 600 s pass without the activity closing or playback stopping.
        ShadowLooper.idleMainLooper(600, SECONDS);
        assertFalse(a.isFinishing());
        assertTrue(a.mediaPlayer.isPlaying());

        d.findViewById(R.id.ll_30min).performClick();
        // 121 s is one second past the two minutes set, so the timer fires, finishes the activity
        // and stops playback.
        ShadowLooper.idleMainLooper(121, SECONDS);
        assertTrue(a.isFinishing());
        assertFalse(a.mediaPlayer.isPlaying());
    }

    // Without the write-settings grant the dialog asks for it; with it, each row copies the
    // track and makes it the default of its type.
    @Test
    public void setAsRingtone() throws Exception {
        Act_Startup a = open();
        AppOpsManager ops = a.getSystemService(AppOpsManager.class);
        // MODE_ERRORED for write settings takes the grant away, so the dialog must ask for it.
        shadowOf(ops).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), a.getPackageName(), AppOpsManager.MODE_ERRORED);
        click(a, R.id.btnRingtone);
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("يجب عليك السماح للتطبيق بتغير نغمات الهاتف", ((TextView) d.findViewById(R.id.ringtoneMessage)).getText().toString());
        assertEquals(View.GONE, d.findViewById(R.id.llStep1).getVisibility());
        // The permission row opens the system write-settings screen for this package and closes
        // the dialog.
        d.findViewById(R.id.llPermission).performClick();
        Intent settings = Device.nextStarted();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, settings.getAction());
        assertEquals("package:" + a.getPackageName(), settings.getDataString());
        assertFalse(d.isShowing());

        shadowOf(ops).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), a.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // Registered under MediaStore.AUTHORITY, so the app's insert of the copied file ends up in
        // media.rows.
        MediaStoreHost media = Robolectric.setupContentProvider(MediaStoreHost.class, MediaStore.AUTHORITY);
        // Track 3 plays right after open, so its raw bytes are what the copy must hold.
        byte[] track = a.getResources().openRawResource(R.raw.track3).readAllBytes();
        File copy = new File(Environment.getExternalStorageDirectory(), "AghaniAndroid/ringtone3");
        // rows[i] must set the default of types[i]; the two arrays are paired only by index.
        int[] rows = {R.id.llRingtone, R.id.llAlarm, R.id.llContacts};
        int[] types = {RingtoneManager.TYPE_RINGTONE, RingtoneManager.TYPE_NOTIFICATION, RingtoneManager.TYPE_ALARM};
        for (int i = 0; i < 3; i++) {
            click(a, R.id.btnRingtone);
            d = ShadowDialog.getLatestDialog();
            assertEquals(View.GONE, d.findViewById(R.id.llPermission).getVisibility());
            d.findViewById(rows[i]).performClick();
            assertEquals("تم وضع النغمة بنجاح", ShadowToast.getTextOfLatestToast());
            // Every row writes the same copy path again, with the same bytes.
            assertArrayEquals(track, Files.readAllBytes(copy.toPath()));
            Uri set = RingtoneManager.getActualDefaultRingtoneUri(a, types[i]);
            // The default URI ends in the id insert returned; ids start at 1, so id - 1 indexes
            // rows, whose DATA column must name the copy.
            assertEquals(copy.getAbsolutePath(), media.rows.get((int) ContentUris.parseId(set) - 1).getAsString(MediaStore.MediaColumns.DATA));
        }
    }

    // Back opens the exit menu; minimize goes home, stop-and-exit closes, back-to-menu opens
    // the menu screen; without playback the menu offers only closing.
    @Test
    public void exitMenu() throws Exception {
        Act_Startup a = open();
        // The stop button has no id, so it is found by its image.
        find(a.getWindow().getDecorView(), R.drawable.ic_stop).performClick();
        // With nothing playing the menu shows the close-only title and hides the llExitStop row.
        Dialog menu = back(a);
        assertEquals("إغلاق التطبيق", ((TextView) menu.findViewById(R.id.exitTitle)).getText().toString());
        assertEquals(View.GONE, menu.findViewById(R.id.llExitStop).getVisibility());
        menu.dismiss();
        click(a, R.id.btnPlay);
        menu = back(a);
        assertEquals("خروج + إيقاف الإستماع", ((TextView) menu.findViewById(R.id.exitTitle)).getText().toString());
        // llExitStop asks for the home screen and keeps playing, leaving the activity alive.
        menu.findViewById(R.id.llExitStop).performClick();
        Intent home = Device.nextStarted();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertFalse(menu.isShowing());
        assertTrue(a.mediaPlayer.isPlaying());
        // llStopExit finishes the activity and stops playback without starting anything.
        back(a).findViewById(R.id.llStopExit).performClick();
        assertTrue(a.isFinishing());
        assertFalse(a.mediaPlayer.isPlaying());
        assertNull(Device.nextStarted());

        Act_Startup b = open();
        // llBackMenu opens Act_MenuStartup, finishes this screen and stops its playback.
        back(b).findViewById(R.id.llBackMenu).performClick();
        assertEquals(Act_MenuStartup.class.getName(), Device.nextStarted().getComponent().getClassName());
        assertTrue(b.isFinishing());
        assertFalse(b.mediaPlayer.isPlaying());
    }

    // The rate prompt: 10 s after opening, every third session outside 200..450; rate stores 201
    // and opens the store page (its web page without a store app), later adds one.
    @Test
    public void ratePromptEveryThirdSession() throws Exception {
        Application app = Device.boot();
        SharedPreferences prefs = app.getSharedPreferences(app.getPackageName() + "PFR", 0);
        // Session 3 is a multiple of three below 200, so the prompt is due.
        prefs.edit().putInt("session", 3).commit();
        Act_Startup a = Device.open(new Intent(app, Act_Startup.class));
        // At 9 s the prompt is still hidden; one more second brings it up.
        ShadowLooper.idleMainLooper(9, SECONDS);
        assertFalse(a.shutdownDialog.isShowing());
        ShadowLooper.idleMainLooper(1, SECONDS);
        a.shutdownDialog.findViewById(R.id.rateStart).performClick();
        // Rate stores 201, inside 200..450, where the prompt no longer appears.
        assertEquals(201, prefs.getInt("session", 0));
        Intent store = Device.nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The default device resolves market: links, so the store app's scheme is used.
        assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());
        assertFalse(a.shutdownDialog.isShowing());

        // 453 is 151 × 3 and above 450, so the prompt shows; Later stores one more.
        launch(app, 453).shutdownDialog.findViewById(R.id.laterStart).performClick();
        assertEquals(454, prefs.getInt("session", 0));
        // 300 is a multiple of three but inside 200..450, and 151 is not a multiple of three, so
        // neither shows the prompt.
        assertFalse(launch(app, 300).shutdownDialog.isShowing());
        assertFalse(launch(app, 151).shutdownDialog.isShowing());

        // From now on a market: link finds no activity, and the app must fall back to the web
        // address.
        Device.withoutStore(app);
        launch(app, 6).shutdownDialog.findViewById(R.id.rateStart).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(), Device.nextStarted().getDataString());
    }

    private static Act_Startup launch(Application app, int session) throws Exception {
        app.getSharedPreferences(app.getPackageName() + "PFR", 0).edit().putInt("session", session).commit();
        Act_Startup a = Device.open(new Intent(app, Act_Startup.class));
        // Ten seconds pass, so the prompt has either shown or been skipped by the time the
        // activity returns.
        ShadowLooper.idleMainLooper(10, SECONDS);
        return a;
    }

    private static Dialog back(Act_Startup a) {
        // Both key down and key up are sent, as for a real press; the exit menu must then be
        // showing.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(a.menuDialog.isShowing());
        return a.menuDialog;
    }

    /** The device's media store as Android 9 and older kept it: rows naming their file by path. */
    private static class MediaStoreHost extends ContentProvider {
        /**
         * Row i holds the values inserted with id i + 1.
         */
        final List<ContentValues> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            rows.add(values);
            // The id is the list size after adding, so the first row gets id 1.
            return ContentUris.withAppendedId(uri, rows.size());
        }

        @Override
        public String getType(Uri uri) {
            // Reports the MIME type the app stored for that row.
            return rows.get((int) ContentUris.parseId(uri) - 1).getAsString(MediaStore.MediaColumns.MIME_TYPE);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return null;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }
    }
}
