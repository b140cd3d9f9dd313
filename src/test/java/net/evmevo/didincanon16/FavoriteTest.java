/*
 * Robolectric tests for the favourites screen Act_Favorite. Each test stores song numbers through
 * MusicDatabase, opens the screen with Device, then drives its views and checks the static
 * Act_Favorite.mediaPlayer, the dialogs, the intents reported by Device.nextStarted and the musics
 * table read straight from the SQLite file. The helpers share the app field: open sets it, and
 * reopen and table read it, so open must run first in every test. Main-looper time only moves when
 * idle is called, which is how playback completion and the sleep timer are made to fire.
 */
package net.evmevo.didincanon16;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.listeners.MusicDatabase;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import model.Music;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.util.DataSource;

/**
 * Runs under Robolectric, so the Android framework, its shadows and the main looper are simulated
 * inside the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class FavoriteTest {
    /**
     * Holds the Application returned by Device.boot in open; reopen, table and assertLoaded use
     * it, so they are only valid after open.
     */
    private Application app;

    /** Boots the device, stores the favourites through MusicDatabase and opens Act_Favorite. */
    private Act_Favorite open(int... songs) throws Exception {
        app = Device.boot();
        // The activity is built without being created and serves only as a Context for
        // MusicDatabase, so the rows are written before reopen starts the real screen that reads
        // them.
        MusicDatabase db = new MusicDatabase(Robolectric.buildActivity(Act_Favorite.class).get());
        // Rows are stored in argument order, yet favouritesPlayer stores 40 then 5 and expects 5
        // to play first, so the screen's play order does not follow insertion order.
        for (int song : songs) {
            db.addMusic(new Music(song));
        }
        return reopen();
    }

    /**
     * Opens a fresh Act_Favorite on the same app, so favourites already in the database carry over
     * to the new screen.
     */
    private Act_Favorite reopen() throws Exception {
        return Device.open(new Intent(app, Act_Favorite.class));
    }

    /**
     * Device.endProcess is called after every test, whether it passed or failed.
     */
    @After
    public void endProcess() {
        Device.endProcess();
    }

    /** The song numbers in the table, read from the SQLite file. */
    private List<Integer> table() {
        List<Integer> ids = new ArrayList<>();
        // Reads the file directly rather than through MusicDatabase, so the check does not depend
        // on that class's own queries; flag 0 opens the file read-write, and ORDER BY keeps list
        // comparisons stable, for example [5, 40].
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("MusicDatabase").getPath(), null, 0);
             Cursor c = db.rawQuery("SELECT musicID FROM musics ORDER BY musicID", null)) {
            while (c.moveToNext()) {
                ids.add(c.getInt(0));
            }
        }
        return ids;
    }

    private void assertLoaded(int song) {
        // Compares the shadow player's data source with the raw resource track<song> of this
        // package, for example raw/track40 for song 40; the message names the song when the check
        // fails.
        assertEquals("song " + song, DataSource.toDataSource(app, Uri.parse("android.resource://" + app.getPackageName() + "/raw/track" + song)),
                shadowOf(Act_Favorite.mediaPlayer).getDataSource());
    }

    private void assertPlays(int song) {
        assertTrue(Act_Favorite.mediaPlayer.isPlaying());
        assertLoaded(song);
    }

    /**
     * Returns the resource id the drawable was created from, so backgrounds and icons can be
     * compared with R.drawable ids.
     */
    private static int res(Drawable d) {
        return shadowOf(d).getCreatedFromResId();
    }

    /**
     * Runs the main-looper tasks that fall due within the given number of seconds, moving the
     * simulated clock forward so delayed posts such as timers fire.
     */
    private static void idle(long seconds) {
        ShadowLooper.idleMainLooper(seconds, SECONDS);
    }

    // Only the favourites' rows show; one plays, the next follows on completion; unfavouriting hides and deletes.
    @Test
    public void favouritesPlayer() throws Exception {
        Act_Favorite act = open(40, 5);
        for (int n = 1; n <= 115; n++) {
            // Every song from 1 to 115 has a row; only the favourites 5 and 40 may be VISIBLE and
            // every other row must be GONE.
            assertEquals("row " + n, n == 5 || n == 40 ? View.VISIBLE : View.GONE, act.findTrackView("LLSong", n).getVisibility());
        }
        assertPlays(5);
        // 181 s is one second past the 00:03:00 length the player's time label shows, so song 5
        // has completed and the next favourite, 40, is playing.
        idle(181);
        assertPlays(40);
        // Tapping song 5's favourite icon unfavourites it: its row is hidden at once and only 40
        // remains in the table.
        act.findTrackView("favSong", 5).performClick();
        assertEquals(View.GONE, act.findTrackView("LLSong", 5).getVisibility());
        assertEquals(Arrays.asList(40), table());
    }

    // Search within the favourites, the sleep timer, the exit dialog's three ways out, and
    // its store links and rating opening web pages without a store app.
    @Test
    public void searchSleepTimerAndExit() throws Exception {
        Act_Favorite act = open(5, 40);
        // Filtering on "4" keeps 40, hides 4 because it is not a favourite, and hides 5 because it
        // does not match.
        act.searchEditText.setText("4");
        assertEquals(View.VISIBLE, act.findTrackView("LLSong", 40).getVisibility());
        assertEquals(View.GONE, act.findTrackView("LLSong", 4).getVisibility());
        assertEquals(View.GONE, act.findTrackView("LLSong", 5).getVisibility());

        // Back shows exitDialog instead of finishing, and it must be the latest dialog shown.
        act.onBackPressed();
        assertSame(act.exitDialog, ShadowDialog.getLatestDialog());
        act.exitDialog.findViewById(R.id.favMinimize).performClick();
        // Minimize starts an intent with the home category and leaves both the dialog and the
        // activity open.
        assertTrue(Device.nextStarted().hasCategory(Intent.CATEGORY_HOME));
        assertFalse(act.exitDialog.isShowing() || act.isFinishing());
        act.onBackPressed();
        // Back to menu starts Act_Menu, finishes this screen and stops playback.
        act.exitDialog.findViewById(R.id.favBackMenu).performClick();
        assertEquals(Act_Menu.class.getName(), Device.nextStarted().getComponent().getClassName());
        assertTrue(act.isFinishing());
        assertFalse(Act_Favorite.mediaPlayer.isPlaying());

        // The previous screen has finished, so a fresh one is opened to test stop-and-close.
        act = reopen();
        act.onBackPressed();
        act.exitDialog.findViewById(R.id.favStopClose).performClick();
        assertTrue(act.isFinishing());
        assertFalse(Act_Favorite.mediaPlayer.isPlaying());

        // After Device.withoutStore, the app links and the rate button are expected to open store
        // web pages rather than a store app.
        Device.withoutStore(app);
        act = reopen();
        act.onBackPressed();
        // links[i] pairs with apps[i]: each link must open the store web page for the package
        // named by that string resource.
        int[] links = {R.id.favAppAlgr, R.id.favAppBnwr, R.id.favAppYroc};
        int[] apps = {R.string.app_name_algr, R.string.app_name_bnwr, R.string.app_name_yroc};
        for (int i = 0; i < 3; i++) {
            act.exitDialog.findViewById(links[i]).performClick();
            assertEquals("https://play.google.com/store/apps/details?id=" + act.getString(apps[i]), Device.nextStarted().getDataString());
        }
        act.findViewById(R.id.rateButton).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=" + act.getPackageName(), Device.nextStarted().getDataString());

        // ll_30min adds 2 minutes here: after 1 s the label ends in 00:02:00, after 60 s more in
        // 00:01:00, and 61 s later (122 s in all) the 120 s have passed, so the screen finishes
        // and playback stops.
        act.findViewById(R.id.sleepButton).performClick();
        assertSame(act.sleepDialog, ShadowDialog.getLatestDialog());
        act.sleepDialog.findViewById(R.id.ll_30min).performClick();
        idle(1);
        TextView text = act.sleepDialog.findViewById(R.id.sleepText);
        assertTrue(text.getText().toString(), text.getText().toString().endsWith("00:02:00"));
        idle(60);
        assertTrue(text.getText().toString(), text.getText().toString().endsWith("00:01:00"));
        assertFalse(act.isFinishing());
        idle(61);
        assertTrue(act.isFinishing());
        assertFalse(Act_Favorite.mediaPlayer.isPlaying());
    }

    // Guards the 230 wiring lines: each row LLSongN plays song N, each favSongN toggles song N.
    @Test
    public void everyRowAndFavouriteButtonActsForItsSong() throws Exception {
        // Opened with no favourites, so each favourite click below toggles a single song and the
        // table holds at most one row.
        Act_Favorite act = open();
        assertFalse(Act_Favorite.mediaPlayer.isPlaying());
        for (int n = 1; n <= 115; n++) {
            ImageView fav = (ImageView) act.findTrackView("favSong", n);
            fav.performClick();
            // One click on favSong n must store exactly [n], show its row and switch the icon to
            // fav_on; the second click must empty the table and switch back to fav_off.
            assertEquals("fav " + n, Arrays.asList(n), table());
            assertEquals("fav " + n, View.VISIBLE, act.findTrackView("LLSong", n).getVisibility());
            assertEquals("fav " + n, R.drawable.fav_on, res(fav.getDrawable()));
            fav.performClick();
            assertEquals("fav " + n, Arrays.asList(), table());
            assertEquals("fav " + n, R.drawable.fav_off, res(fav.getDrawable()));

            // Row n is clicked after n has been unfavourited, and it still plays; idle(0) runs the
            // tasks posted by the click without moving the clock.
            act.findTrackView("LLSong", n).performClick();
            idle(0);
            assertPlays(n);
            // The playing row and its icon get the playing drawables; this catches a row wired to
            // another song's views.
            assertEquals("row " + n, R.drawable.song_row_playing, res(act.findTrackView("LLSong", n).getBackground()));
            assertEquals("row " + n, R.drawable.ic_song_playing, res(act.findTrackView("icSong", n).getBackground()));
        }
    }

    // Rules: next wraps to the first favourite; every third timer press (+2, +5, cancel) shows the interstitial only when loaded.
    @Test
    public void nextWrapsAndEveryThirdTimerPressShowsLoadedAd() throws Exception {
        Act_Favorite act = open(5, 40);
        View next = act.findViewById(R.id.nextButton);
        // From 5, next plays 40, and next after the last favourite wraps back to 5.
        next.performClick();
        idle(0);
        assertPlays(40);
        next.performClick();
        idle(2);
        assertPlays(5);

        act.findViewById(R.id.sleepButton).performClick();
        View plus2 = act.sleepDialog.findViewById(R.id.ll_30min);
        View plus5 = act.sleepDialog.findViewById(R.id.ll_60min);
        View cancel = act.sleepDialog.findViewById(R.id.llOff);
        // +2 and +5 make 7 minutes, and after one second the label shows 00:07:01; these first two
        // presses leave the loading dialog hidden.
        plus2.performClick();
        plus5.performClick();
        idle(1);
        assertTrue(act.sleepTimerTextView.getText().toString().endsWith("00:07:01"));
        assertFalse(act.loadingDialog.isShowing());
        // The third press, cancel, resets the label to 00:00:00 and shows the loading dialog,
        // which is hidden again 2 s later.
        cancel.performClick();
        assertTrue(act.sleepTimerTextView.getText().toString().endsWith("00:00:00"));
        assertTrue(act.loadingDialog.isShowing());
        idle(2);
        assertFalse(act.loadingDialog.isShowing());
        // 430 s is past the 420 s the timer would have run, and the screen is still open, so
        // cancel really stopped it.
        idle(430);
        assertFalse(act.isFinishing());

        // With no interstitial loaded, presses four to six, which include the next third press,
        // must not show the loading dialog.
        act.interstitialAd = null;
        plus2.performClick();
        plus2.performClick();
        plus2.performClick();
        assertFalse(act.loadingDialog.isShowing());
    }
}
