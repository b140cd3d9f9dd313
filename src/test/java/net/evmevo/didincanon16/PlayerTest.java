/*
 * Robolectric tests for the full player Act_Player, driven through its own views: rows and
 * favourite buttons found by generated id names such as LLSong7, the transport buttons, search,
 * repeat, the sleep timer, the rate prompt and the exit dialog. The app field is booted once per
 * test by open and then reused, so players opened later in the same test share its preferences and
 * database. The rate prompt depends on a session counter in shared preferences, which
 * open(session) seeds and session() reads back. Time moves only when the main looper is idled, and
 * the playing song is recognised by its row's background drawable.
 */
package net.evmevo.didincanon16;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.listeners.AdLoadCallback;
import app.listeners.MusicDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Act_Player, the full player, driven through its own views. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    /**
     * Null until the first open in a test; later opens reuse it, so stored favourites and sessions
     * carry over.
     */
    private Application app;

    private Act_Player open() throws Exception {
        // -1 leaves any stored session value untouched.
        return open(-1);
    }

    /** Opens the player; a session >= 0 is stored first, as earlier runs would have left it. */
    private Act_Player open(int session) throws Exception {
        if (app == null) {
            app = Device.boot();
        }
        if (session >= 0) {
            // commit writes synchronously, so the seeded session is in place before the activity
            // reads it on start.
            app.getSharedPreferences(app.getPackageName() + "PFR", 0).edit().putInt("session", session).commit();
        }
        return Device.open(new Intent(app, Act_Player.class));
    }

    @After
    public void endProcess() {
        Device.endProcess();
    }

    private static View view(Activity a, String name, int n) {
        // Resolves the view id by name at runtime, for example ("favSong", 42) finds the view with
        // id favSong42.
        return a.findViewById(a.getResources().getIdentifier(name + n, "id", a.getPackageName()));
    }

    private static int res(android.graphics.drawable.Drawable d) {
        // A null drawable maps to 0, so a missing background fails the comparison instead of
        // throwing.
        return d == null ? 0 : shadowOf(d).getCreatedFromResId();
    }

    private static ShadowMediaPlayer player(Act_Player p) {
        return shadowOf(p.mediaPlayer);
    }

    /** Asserts that song n's track is playing and that its row (and no other) is highlighted. */
    private static void assertPlaying(Act_Player p, int n) {
        assertEquals("track " + n, DataSource.toDataSource(p, Uri.parse("android.resource://" + p.getPackageName() + "/raw/track" + n)),
                player(p).getDataSource());
        assertTrue(p.mediaPlayer.isPlaying());
        // Every other row must carry the plain song_row background, so a highlight left on an
        // earlier row fails the check.
        for (int i = 1; i <= 115; i++) {
            assertEquals("row " + i, i == n ? R.drawable.song_row_playing : R.drawable.song_row, res(view(p, "LLSong", i).getBackground()));
        }
        assertEquals(R.drawable.ic_song_playing, res(view(p, "icSong", n).getBackground()));
    }

    private static int visibleRows(Act_Player p) {
        int count = 0;
        for (int i = 1; i <= 115; i++) {
            count += view(p, "LLSong", i).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        return count;
    }

    // A tapped row plays its track, is highlighted, the time label moves; completion goes on; pause, stop.
    @Test
    public void tapPlaysSongAndFinishedSongMovesOn() throws Exception {
        Act_Player p = open();
        view(p, "LLSong", 7).performClick();
        assertPlaying(p, 7);
        // 3.5 s after the tap the label shows 3 whole seconds against the 3:00 length, and the
        // seek bar is at least 3000 ms.
        ShadowLooper.idleMainLooper(3500, MILLISECONDS);
        assertEquals("00:00:03 | 00:03:00", p.titleText.getText().toString());
        assertTrue(p.seekBar.getProgress() >= 3000);
        // Completion of song 7 moves on to 8.
        player(p).invokeCompletionListener();
        assertPlaying(p, 8);
        p.pauseButton.performClick();
        assertFalse(p.mediaPlayer.isPlaying());
        assertEquals(View.VISIBLE, p.playButton.getVisibility());
        p.playButton.performClick();
        assertTrue(p.mediaPlayer.isPlaying());
        // The stop button is reached by walking up three parents from playButton and taking child
        // 0 of the third group.
        ShadowLooper.idleMainLooper(2, SECONDS);
        ((ViewGroup) ((ViewGroup) p.playButton.getParent().getParent().getParent()).getChildAt(2)).getChildAt(0).performClick(); // stop
        // Runs the tasks the stop posted; the position must then be back at 0 and
        // NotificationService stopped.
        ShadowLooper.idleMainLooper();
        assertFalse(p.mediaPlayer.isPlaying());
        assertEquals(0, p.mediaPlayer.getCurrentPosition());
        assertEquals(NotificationService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    // Song N's favourite button adds N, a second tap removes it; the button shows the state.
    @Test
    public void favouriteButtonTogglesSong() throws Exception {
        Act_Player p = open();
        ImageView fav = (ImageView) view(p, "favSong", 42);
        fav.performClick();
        assertEquals(Arrays.asList(42), new MusicDatabase(p).getMusicIds());
        assertEquals(R.drawable.fav_on, res(fav.getDrawable()));
        // A second player opened on the same app also shows 42 as a favourite, so the icon state
        // is read from the database.
        assertEquals(R.drawable.fav_on, res(((ImageView) view(open(), "favSong", 42)).getDrawable()));
        fav.performClick();
        assertTrue(new MusicDatabase(p).getMusicIds().isEmpty());
        assertEquals(R.drawable.fav_off, res(fav.getDrawable()));
    }

    // Typing keeps only the rows whose titles match; clearing shows all 115.
    @Test
    public void searchFiltersRows() throws Exception {
        Act_Player p = open();
        // "11" matches the rows whose numbers contain it within 1..115: 11 and 110 to 115, seven
        // rows in all.
        p.searchEditText.setText("11");
        for (int i = 1; i <= 115; i++) {
            boolean match = i == 11 || i >= 110;
            assertEquals("row " + i, match ? View.VISIBLE : View.GONE, view(p, "LLSong", i).getVisibility());
        }
        p.searchEditText.setText("");
        assertEquals(115, visibleRows(p));
    }

    // The sleep button's dialog; +2 min counts down in its text and the player closes at the end.
    @Test
    public void sleepTimerClosesPlayer() throws Exception {
        Act_Player p = open();
        p.sleepButton.performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        d.findViewById(R.id.ll_30min).performClick();
        TextView text = d.findViewById(R.id.sleepText);
        // Idling without a duration runs due tasks without moving the clock, so the label still
        // shows the full 00:02:00; 60 s and then 61 s (121 s in all) pass the 120 s end.
        ShadowLooper.idleMainLooper();
        assertTrue(text.getText().toString().endsWith("\n00:02:00"));
        ShadowLooper.idleMainLooper(60, SECONDS);
        assertTrue(text.getText().toString().endsWith("\n00:01:00"));
        assertFalse(p.isFinishing());
        ShadowLooper.idleMainLooper(61, SECONDS);
        assertTrue(p.isFinishing());
        assertFalse(p.mediaPlayer.isPlaying());
        assertEquals(NotificationService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    // 10 s in, an even session gets the rate prompt; rate stores 201 and opens the store page
    // (its web page without a store app); later adds one.
    @Test
    public void ratePrompt() throws Exception {
        // Session 0 is even and below 200: nothing shows at 9 s, and the prompt appears at 10 s.
        Act_Player p = open(0);
        ShadowLooper.idleMainLooper(9, SECONDS);
        assertFalse(p.stopDialog.isShowing());
        ShadowLooper.idleMainLooper(1, SECONDS);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        d.findViewById(R.id.button_shareapp).performClick();
        assertFalse(d.isShowing());
        // Rating stores 201, which is odd and inside 200..220, so later sessions based on it get
        // no prompt.
        assertEquals(201, session());
        Intent store = Device.nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());
        // Session 4 prompts; "no share" stores 4 + 1 = 5 and starts nothing.
        open(4);
        ShadowLooper.idleMainLooper(10, SECONDS);
        d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.button_noshare).performClick();
        assertFalse(d.isShowing());
        assertEquals(5, session());
        assertNull(Device.nextStarted());

        // Without a store app, rating opens the store web page instead of the market-scheme URI.
        Device.withoutStore(app);
        open(6);
        ShadowLooper.idleMainLooper(10, SECONDS);
        ShadowDialog.getLatestDialog().findViewById(R.id.button_shareapp).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(), Device.nextStarted().getDataString());
    }

    // Back shows the exit dialog; its rows go back to Act_Menu, minimize, or stop and close;
    // its three store links open the web pages without a store app.
    @Test
    public void exitDialog() throws Exception {
        Act_Player p = open();
        // Back to menu starts Act_Menu, finishes the player and stops playback.
        exitRow(p, R.id.playerBackMenu);
        assertEquals(Act_Menu.class.getName(), Device.nextStarted().getComponent().getClassName());
        assertTrue(p.isFinishing());
        assertFalse(p.mediaPlayer.isPlaying());
        p = open();
        // Minimize starts a home intent and keeps the same player open and playing, so
        // stop-and-close is then tried on it.
        exitRow(p, R.id.playerMinimize);
        assertTrue(Device.nextStarted().hasCategory(Intent.CATEGORY_HOME));
        assertFalse(p.isFinishing());
        assertTrue(p.mediaPlayer.isPlaying());
        exitRow(p, R.id.playerStopClose);
        assertTrue(p.isFinishing());
        assertFalse(p.mediaPlayer.isPlaying());

        Device.withoutStore(app);
        p = open();
        p.onBackPressed();
        int[] links = {R.id.playerAppAlgr, R.id.playerAppBnwr, R.id.playerAppYroc};
        int[] apps = {R.string.app_name_algr, R.string.app_name_bnwr, R.string.app_name_yroc};
        for (int i = 0; i < 3; i++) {
            p.exitDialog.findViewById(links[i]).performClick();
            assertEquals("https://play.google.com/store/apps/details?id=" + p.getString(apps[i]), Device.nextStarted().getDataString());
        }
    }

    // The 230 generated wiring lines: each row plays its own song, each favourite button stores its own song.
    @Test
    public void everyRowAndFavouriteButtonActsOnItsOwnSong() throws Exception {
        Act_Player p = open();
        MusicDatabase db = new MusicDatabase(p);
        // Each favourite button is clicked once, so all 115 songs are favourites at the end; the
        // ids read back must be exactly 1..115, so no button stores another song's number.
        for (int n = 1; n <= 115; n++) {
            ImageView fav = (ImageView) view(p, "favSong", n);
            fav.performClick();
            assertTrue("favSong" + n, db.hasMusic(n));
            assertEquals("favSong" + n, R.drawable.fav_on, res(fav.getDrawable()));
            view(p, "LLSong", n).performClick();
            assertPlaying(p, n);
        }
        List<Integer> all = new ArrayList<>();
        for (int n = 1; n <= 115; n++) {
            all.add(n);
        }
        assertEquals(all, db.getMusicIds());
    }

    // onTrackFinished by repeat mode (off: next, 115 wraps to 1; one: same; random: another); previous wraps 1 to 115.
    @Test
    public void finishedSongFollowsRepeatModeAndListWraps() throws Exception {
        Act_Player p = open();
        ((ViewGroup) ((ViewGroup) p.playButton.getParent().getParent().getParent()).getChildAt(0)).getChildAt(0).performClick(); // previous
        assertPlaying(p, 115);
        // With repeat off, completion of 115 wraps to 1.
        player(p).invokeCompletionListener();
        assertPlaying(p, 1);
        // Each repeat press moves to the next mode and its icon: off, one, random, then back to
        // off.
        p.repeat_btn.performClick();
        assertEquals(R.drawable.ic_repeat_one, res(p.repeat_btn.getDrawable()));
        player(p).invokeCompletionListener();
        assertPlaying(p, 1);
        p.repeat_btn.performClick();
        assertEquals(R.drawable.ic_repeat_random, res(p.repeat_btn.getDrawable()));
        // before starts at 1 and then takes the song now playing, so each of five completions in
        // random mode must pick a different song.
        for (int i = 0, before = 1; i < 5; i++, before = current(p)) {
            player(p).invokeCompletionListener();
            assertNotEquals(before, current(p));
            assertPlaying(p, current(p));
        }
        p.repeat_btn.performClick();
        assertEquals(R.drawable.ic_repeat_off, res(p.repeat_btn.getDrawable()));
    }

    // Every 8th press of the timer rows (+2 min, +5 min, cancel share one count) shows the interstitial, only when one has loaded.
    @Test
    public void everyEighthTimerPressShowsLoadedInterstitial() throws Exception {
        Act_Player p = open();
        p.sleepButton.performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        int[] rows = {R.id.ll_30min, R.id.ll_60min, R.id.llOff};
        // Seven presses cycle +2, +5 and cancel on one shared count; promoDialog stays hidden
        // until the eighth.
        for (int i = 0; i < 7; i++) {
            d.findViewById(rows[i % 3]).performClick();
        }
        assertFalse(p.promoDialog.isShowing());
        d.findViewById(R.id.ll_30min).performClick();
        assertTrue(p.promoDialog.isShowing());
        // One second after it appears, promoDialog has closed again.
        ShadowLooper.idleMainLooper(1, SECONDS);
        assertFalse(p.promoDialog.isShowing());
        // A failed load is reported through AdLoadCallback, and the eight presses after it must
        // add no shown dialog.
        new AdLoadCallback(p, 3).onAdFailedToLoad(null); // a failed load, as the ad SDK reports it
        int shown = ShadowDialog.getShownDialogs().size();
        for (int i = 0; i < 8; i++) {
            d.findViewById(R.id.ll_60min).performClick();
        }
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    // The rate prompt comes only on even sessions outside 200..220.
    @Test
    public void ratePromptOnlyOnEvenSessionsOutside200To220() throws Exception {
        // 7 is odd; 198 and 222 are even and outside the range; 200 and 220 show that both ends of
        // 200..220 are excluded.
        int[] sessions = {7, 198, 200, 220, 222};
        boolean[] prompt = {false, true, false, false, true};
        for (int i = 0; i < sessions.length; i++) {
            Act_Player p = open(sessions[i]);
            ShadowLooper.idleMainLooper(10, SECONDS);
            assertEquals("session " + sessions[i], prompt[i], p.stopDialog.isShowing());
        }
    }

    private int session() {
        // Returns -1 when no session has been stored.
        return app.getSharedPreferences(app.getPackageName() + "PFR", 0).getInt("session", -1);
    }

    /**
     * Each back press must show an exit dialog, and the chosen row must dismiss it.
     */
    private static void exitRow(Act_Player p, int row) {
        p.onBackPressed();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        d.findViewById(row).performClick();
        assertFalse(d.isShowing());
    }

    /**
     * Returns the number of the row with the playing background, or 0 when no row is highlighted.
     */
    private static int current(Act_Player p) {
        for (int i = 1; i <= 115; i++) {
            if (res(view(p, "LLSong", i).getBackground()) == R.drawable.song_row_playing) {
                return i;
            }
        }
        return 0;
    }
}
