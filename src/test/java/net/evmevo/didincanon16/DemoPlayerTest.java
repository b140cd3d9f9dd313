/*
 * Checks Act_Startup's three-track demo player under Robolectric: transport buttons, track rows
 * and their playing mark, the time label, repeat modes, the track-end and headset-key paths,
 * out-of-range track fallback and the interstitial-ad cadence. The package-level helpers open,
 * click, text, image and find are shared with DemoDialogsTest. Device.boot gives every track
 * 180000 ms of media info, so idling 181 s runs a track to its end.
 */
package net.evmevo.didincanon16;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DemoPlayerTest {

    // The demo player's buttons, rows, time label, track end and headset key.
    @Test
    public void demoPlayer() throws Exception {
        Act_Startup a = open();
        // Opening starts track 3 playing.
        assertPlaying(a, 3);
        ShadowLooper.idleMainLooper(5, SECONDS);
        // After 5 s of 180000 ms the label reads 5 s of 3 min.
        assertEquals("00:00:05 / 00:03:00", text(a, R.id.tvTime));

        click(a, R.id.btnPause);
        assertFalse(a.mediaPlayer.isPlaying());
        assertEquals(View.VISIBLE, a.findViewById(R.id.btnPlay).getVisibility());
        ShadowLooper.idleMainLooper(5, SECONDS);
        // While paused the label stays at 5 s.
        assertEquals("00:00:05 / 00:03:00", text(a, R.id.tvTime));
        click(a, R.id.btnPlay);
        assertTrue(a.mediaPlayer.isPlaying());
        assertEquals(View.GONE, a.findViewById(R.id.btnPlay).getVisibility());
        find(a.getWindow().getDecorView(), R.drawable.ic_stop).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(a.mediaPlayer.isPlaying());
        assertEquals(0, a.mediaPlayer.getCurrentPosition());
        // Stop rewinds to 0 and shows the stopped disc image.
        assertEquals(R.drawable.disc_stopped, image(a.findViewById(R.id.songSpin)));

        // Next goes from track 3 down to 2, and previous goes back to 3.
        click(a, R.id.btnNext);
        assertPlaying(a, 2);
        find(a.getWindow().getDecorView(), R.drawable.ic_previous).performClick();
        assertPlaying(a, 3);

        // Each repeat press moves one step through repeat one, random and off, with a matching
        // image and toast.
        int[] images = {R.drawable.ic_repeat_one, R.drawable.ic_repeat_random, R.drawable.ic_repeat_off};
        String[] toasts = {"تم تفعيل وضع إعادة هذه الأغنية أوتوماتيكيا", "تم تفعيل وضع الإنتقال العشوائي بين الأغاني",
                "تم الرجوع إلى وضع الإنتقال العادي بين الأغاني"};
        for (int i = 0; i < 3; i++) {
            click(a, R.id.btnRepeat);
            assertEquals(images[i], image((ImageView) a.findViewById(R.id.btnRepeat)));
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
        }

        click(a, R.id.LLSong2);
        assertPlaying(a, 2);
        // Repeat is off again after the three presses, so track 2's end moves on to track 1.
        ShadowLooper.idleMainLooper(181, SECONDS);
        assertPlaying(a, 1);

        // The app reads the wall clock: a press more than 500 ms after the last one toggles.
        Act_Startup.lastKeyTime = 0;
        // The first press pauses, and after another reset the next press resumes track 1.
        headset(a);
        assertFalse(a.mediaPlayer.isPlaying());
        Act_Startup.lastKeyTime = 0;
        headset(a);
        assertPlaying(a, 1);
        // Sent within 500 ms of the last press, this one changes track instead, from track 1 to
        // track 3.
        headset(a);
        assertPlaying(a, 3);
    }

    // playS's out-of-range fallback: the list wraps both ways, the set ringtone is the track that
    // plays, and the playing mark leaves the last row; formatTime wraps at 24 h.
    @Test
    public void outOfRangeFallsBackToLastTrack() throws Exception {
        // 90061000 ms is 25 h 1 min 1 s; hours wrap at 24, giving 01:01:01, and a null context is
        // accepted.
        assertEquals("01:01:01", Act_Startup.formatTime(null, 90061000L));
        Act_Startup a = open();
        // Previous from track 3 leaves the list and falls back to track 3.
        find(a.getWindow().getDecorView(), R.drawable.ic_previous).performClick();
        assertPlaying(a, 3);
        // The copy is named after the track that is playing.
        assertArrayEquals(new String[] {"ringtone3"}, ringtoneFiles(a));
        // From track 3, three nexts pass 2 and 1 and then leave the list, which falls back to
        // track 3 again.
        for (int i = 0; i < 3; i++) {
            click(a, R.id.btnNext);
        }
        assertPlaying(a, 3);
        assertArrayEquals(new String[] {"ringtone3"}, ringtoneFiles(a));
        click(a, R.id.LLSong1);
        assertPlaying(a, 1);
        // Leaving track 3 clears its row icon.
        assertNull(((ImageView) a.findViewById(R.id.icSong3)).getDrawable());
    }

    // Repeat modes at a track's end (one restarts it, random picks another), and "previous" in random
    // mode never replays the current track.
    @Test
    public void repeatModesPickTheNextTrack() throws Exception {
        Act_Startup a = open();
        // One press selects repeat one, so track 3's end restarts track 3.
        click(a, R.id.btnRepeat);
        ShadowLooper.idleMainLooper(181, SECONDS);
        assertPlaying(a, 3);
        // A second press selects random, so the end must pick a track other than 3.
        click(a, R.id.btnRepeat);
        ShadowLooper.idleMainLooper(181, SECONDS);
        assertNotEquals(3, a.curTrack);
        View previous = find(a.getWindow().getDecorView(), R.drawable.ic_previous);
        // In random mode each of 40 previous presses must change the track.
        for (int i = 0; i < 40; i++) {
            int before = a.curTrack;
            previous.performClick();
            assertNotEquals(before, a.curTrack);
        }
    }

    // The ad cadence: the 2nd, 5th... press of next shows the ad dialog, only with an interstitial
    // loaded; the ad then plays and the dialog closes.
    @Test
    public void everyThirdPressShowsLoadedAd() throws Exception {
        Act_Startup a = open();
        click(a, R.id.btnNext);
        // The first press shows no ad dialog, and the second shows it.
        assertFalse(a.loadingDialog.isShowing());
        click(a, R.id.btnNext);
        assertTrue(a.loadingDialog.isShowing());
        // One second later the dialog has closed as the ad plays.
        ShadowLooper.idleMainLooper(1, SECONDS);
        assertFalse(a.loadingDialog.isShowing());
        a.mInterstitialAd = null; // as after a failed load
        // With no ad loaded, three more presses, including the fifth, show no dialog.
        for (int i = 0; i < 3; i++) {
            click(a, R.id.btnNext);
            assertFalse(a.loadingDialog.isShowing());
        }
    }

    @After
    public void endProcess() {
        Device.endProcess();
    }

    static Act_Startup open() throws Exception {
        Application app = Device.boot();
        return Device.open(new Intent(app, Act_Startup.class));
    }

    static void click(Act_Startup a, int id) {
        a.findViewById(id).performClick();
    }

    static String text(Act_Startup a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Robolectric's shadow reports the drawable resource the image was created from.
     */
    static int image(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** The view showing the given image (for buttons the layout gives no id). */
    static View find(View view, int image) {
        // Depth-first search in child order: the first matching ImageView wins, and null means
        // none in the tree.
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null && image((ImageView) view) == image) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), image);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Sets the playing track as ringtone and lists the copies made. */
    private static String[] ringtoneFiles(Act_Startup a) {
        click(a, R.id.btnRingtone);
        ShadowDialog.getLatestDialog().findViewById(R.id.llRingtone).performClick();
        // Lists the folder that holds the ringtone copies.
        return new File(Environment.getExternalStorageDirectory(), "AghaniAndroid").list();
    }

    private static void headset(Act_Startup a) {
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HEADSETHOOK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_HEADSETHOOK));
    }

    private static void assertPlaying(Act_Startup a, int track) {
        assertEquals(track, a.curTrack);
        assertTrue(a.mediaPlayer.isPlaying());
        for (int i = 1; i <= 3; i++) {
            // Row ids are looked up as LLSong1 to LLSong3; only the playing track's row may have
            // the playing background.
            View row = a.findViewById(a.getResources().getIdentifier("LLSong" + i, "id", a.getPackageName()));
            assertEquals(i == track ? R.drawable.song_row_playing : R.drawable.song_row, shadowOf(row.getBackground()).getCreatedFromResId());
        }
    }
}
