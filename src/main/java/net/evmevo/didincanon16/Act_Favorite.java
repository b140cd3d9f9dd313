/*
 * Shows only the user's favourite songs out of a fixed list of 115 rows and plays them in turn
 * with one MediaPlayer. onCreate binds each row, icon and favourite button, hides all rows, and
 * then shows again the rows whose numbers MusicDatabase returns. favoriteTracks is the in-memory
 * copy of those numbers that next/previous navigation reads, and toggleFavorite refreshes it after
 * each change. Every song change goes through changeTrack, which resets the static MediaPlayer,
 * loads raw resource trackN and prepares it asynchronously behind a blocking progress dialog. A
 * sleep timer, interstitial ads, a review flow and an exit dialog share the activity's fields, and
 * onDestroy tears down the player, timers, service and dialogs.
 */
package net.evmevo.didincanon16;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import java.io.IOException;
import java.util.ArrayList;

import pl.droidsonroids.gif.GifImageView;

import app.listeners.AdLoadCallback;
import app.listeners.FavoriteActionClick;
import app.listeners.FavoriteActionClickListener;
import app.listeners.FavoriteButtonClickListener;
import app.listeners.FavoriteDialogClick;
import app.listeners.FavoriteDismissTask;
import app.listeners.FavoriteFocusListener;
import app.listeners.FavoriteMarketClick;
import app.listeners.FavoriteMenuClick;
import app.listeners.FavoritePreparedListener;
import app.listeners.FavoriteSecondaryClickListener;
import app.listeners.FavoriteShareClickListener;
import app.listeners.FavoriteTaskRunnable;
import app.listeners.FavoriteToggleClick;
import app.listeners.MusicDatabase;
import app.listeners.PlayerTaskCompleteListener;
import app.listeners.SearchTextWatcher;
import app.listeners.ToastCountdownTimer;

import model.Music;

import tasks.ActivityTask;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import support.ViewHelper;

/**
 * The favourites player: the 115-row song list of Act_Player, with only the rows of the songs
 * stored in MusicDatabase shown. Songs play one after another through the favourites.
 */
public class Act_Favorite extends AppCompatActivity {
    /**
     * Static, so every instance of this activity shares one player. onCreate replaces it with a
     * fresh MediaPlayer and onDestroy releases it and sets it to null. Code that runs after
     * onDestroy must therefore check it for null before using it.
     */
    public static MediaPlayer mediaPlayer;
    /**
     * Set to this in onCreate, so listener objects given the activity and code running here read
     * the same instance.
     */
    public Act_Favorite activityContext;
    /**
     * Created in onCreate with this activity as its context. It is the stored source of the
     * favourites; favoriteTracks is only a copy read from it.
     */
    public MusicDatabase musicDatabase;
    /**
     * The favourite song numbers in the order getMusicIds returns them. playNextTrack and
     * playPreviousTrack scan this list in that order, and toggleFavorite reloads it after each add
     * or remove so navigation sees the change at once.
     */
    public ArrayList<Integer> favoriteTracks;
    /**
     * Number of song rows in the layout, set to 115 in onCreate. The row loops count from this
     * value down to 1, so it must match the highest LLSong, icSong and favSong id number.
     */
    public int trackCount;
    /**
     * Number of the song now loaded, 1 to 115. It stays 0 until the first changeTrack, so the
     * first playNextTrack picks the first favourite greater than 0.
     */
    public int currentTrack;
    /**
     * Not read or written in the code shown here.
     */
    public View currentSongRow;
    /**
     * Play and pause share one spot: play hides playButton and shows pauseButton, while pause and
     * StopAndClose do the reverse. onCreate starts with pauseButton gone.
     */
    public ImageButton playButton;
    public ImageButton pauseButton;
    public ImageButton skipButton;
    /**
     * Both sleepButton and resetButton are set from the single R.id.sleepButton lookup in
     * onCreate, so they always refer to the same view.
     */
    public ImageButton sleepButton;
    public ImageButton resetButton;
    /**
     * Despite its name, play and pause only swap this button's image between its playing and idle
     * drawables.
     */
    public ImageButton muteButton;
    /**
     * Shows the playing animation while music plays; pause and StopAndClose clear it by setting a
     * null drawable.
     */
    public GifImageView equalizerGif;
    public EditText searchEditText;
    public SeekBar seekBar;
    public TextView timeText;
    /**
     * The text view inside sleepDialog, not in the main layout. startSleepTimer writes the reset
     * prompt to it when the timer is turned off.
     */
    public TextView sleepTimerTextView;
    /**
     * Runs progressUpdater on the main thread. play posts it, and changeTrack, pause and
     * stopNotificationService remove it, so at most one chain for the current song should be
     * pending.
     */
    public Handler playbackHandler;
    public ActivityTask progressUpdater;
    /**
     * Separate from playbackHandler so that removing the sleep close (timerRunnable) never cancels
     * the progress updates, and the reverse.
     */
    public Handler timerHandler;
    /**
     * The pending sleep close, made by startSleepTimer with tag 1. StopAndClose and onDestroy
     * remove it from timerHandler.
     */
    public FavoriteTaskRunnable timerRunnable;
    /**
     * The countdown started by startSleepTimer. It is cancelled before a new one replaces it, when
     * the timer is turned off, and in onDestroy.
     */
    public ToastCountdownTimer sleepTimeCount;
    /**
     * Each of the three dialogs is created once in onCreate and reused. muteUnmute,
     * showInterstitialAd and onBackPressed re-set their content or listeners before each show.
     */
    public Dialog sleepDialog;
    public Dialog loadingDialog;
    public Dialog exitDialog;
    /**
     * Stays null until an interstitial load stores one. showInterstitialAd does nothing while it
     * is null, so early presses simply skip the ad.
     */
    public InterstitialAd interstitialAd;
    /**
     * Set back to 0 only when startSleepTimer turns the timer off; the code shown here never sets
     * it to anything else.
     */
    public long sleepTimerEndMillis = 0L;
    public int interstitialCounter = 0;
    /**
     * Both skip counters start at 1 and are pre-incremented before the modulo test, so each
     * direction counts its own presses and forward presses do not change the back cadence.
     */
    public int forwardClicks = 1;
    public int backClicks = 1;
    /**
     * True from the first play until stopNotificationService. It guards against starting the
     * foreground service twice and decides which exit dialog layout onBackPressed shows.
     */
    public boolean isServiceRunning = false;
    /**
     * Set only when startSleepTimer posts timerRunnable. onDestroy removes that runnable only when
     * this flag is true, and StopAndClose clears it after removing the runnable.
     */
    public boolean isProgressUpdating = false;
    /**
     * Set when a sleep countdown starts. It guards each sleepTimeCount.cancel() call, since
     * sleepTimeCount stays null until the first countdown.
     */
    public boolean isSleepTimerRunning = false;
    public boolean sleepToggled = false;
    public boolean isPausedByUser = false;
    /**
     * Row containers for songs 1 to 115; the number in each name is the song number. The mix of
     * trackButton and trackView names has no effect, since every one is a LinearLayout found by
     * its LLSong id.
     */
    public LinearLayout trackButton1, trackView2, trackView3, trackView4, trackView5, trackView6, trackView7,
            trackButton8, trackButton9, trackButton10, trackView11, trackView12, trackView13, trackView14,
            trackView15, trackView16, trackView17, trackView18, trackView19, trackView20, trackView21,
            trackView22, trackView23, trackView24, trackView25, trackView26, trackView27, trackView28,
            trackView29, trackView30, trackView31, trackView32, trackView33, trackView34, trackView35,
            trackView36, trackView37, trackView38, trackView39, trackView40, trackView41, trackView42,
            trackView43, trackView44, trackView45, trackView46, trackView47, trackView48, trackView49,
            trackView50, trackView51, trackView52, trackView53, trackView54, trackView55, trackView56,
            trackView57, trackView58, trackView59, trackView60, trackView61, trackView62, trackView63,
            trackView64, trackView65, trackView66, trackView67, trackView68, trackView69, trackView70,
            trackButton71, trackButton72, trackButton73, trackButton74, trackButton75, trackButton76,
            trackButton77, trackButton78, trackButton79, trackButton80, trackButton81, trackButton82,
            trackButton83, trackButton84, trackButton85, trackButton86, trackButton87, trackButton88,
            trackButton89, trackButton90, trackButton91, trackButton92, trackButton93, trackButton94,
            trackButton95, trackButton96, trackButton97, trackButton98, trackButton99, trackButton100,
            trackButton101, trackButton102, trackView103, trackView104, trackView105, trackView106,
            trackView107, trackView108, trackView109, trackView110, trackView111, trackView112, trackView113,
            trackView114, trackView115;
    /**
     * The per-row song icons. changeTrack resets each one's background and then marks the playing
     * song's icon.
     */
    public ImageView trackIcon1, trackIcon2, trackIcon3, trackIcon4, trackIcon5, trackIcon6, trackIcon7,
            trackIcon8, trackIcon9, trackIcon10, trackIcon11, trackIcon12, trackIcon13, trackIcon14,
            trackIcon15, trackIcon16, trackIcon17, trackIcon18, trackIcon19, trackIcon20, trackIcon21,
            trackIcon22, trackIcon23, trackIcon24, trackIcon25, trackIcon26, trackIcon27, trackIcon28,
            trackIcon29, trackIcon30, trackIcon31, trackIcon32, trackIcon33, trackIcon34, trackIcon35,
            trackIcon36, trackIcon37, trackIcon38, trackIcon39, trackIcon40, trackIcon41, trackIcon42,
            trackIcon43, trackIcon44, trackIcon45, trackIcon46, trackIcon47, trackIcon48, trackIcon49,
            trackIcon50, trackIcon51, trackIcon52, trackIcon53, trackIcon54, trackIcon55, trackIcon56,
            trackIcon57, trackIcon58, trackIcon59, trackIcon60, trackIcon61, trackIcon62, trackIcon63,
            trackIcon64, trackIcon65, trackIcon66, trackIcon67, trackIcon68, trackIcon69, trackIcon70,
            trackIcon71, trackIcon72, trackIcon73, trackIcon74, trackIcon75, trackIcon76, trackIcon77,
            trackIcon78, trackIcon79, trackIcon80, trackIcon81, trackIcon82, trackIcon83, trackIcon84,
            trackIcon85, trackIcon86, trackIcon87, trackIcon88, trackIcon89, trackIcon90, trackIcon91,
            trackIcon92, trackIcon93, trackIcon94, trackIcon95, trackIcon96, trackIcon97, trackIcon98,
            trackIcon99, trackIcon100, trackIcon101, trackIcon102, trackIcon103, trackIcon104, trackIcon105,
            trackIcon106, trackIcon107, trackIcon108, trackIcon109, trackIcon110, trackIcon111, trackIcon112,
            trackIcon113, trackIcon114, trackIcon115;
    /**
     * The per-row favourite toggles. onCreate sets favourites to fav_on, and toggleFavorite
     * switches between fav_on and fav_off.
     */
    public ImageView favoriteButton1, favoriteButton2, favoriteButton3, favoriteButton4, favoriteButton5,
            favoriteButton6, favoriteView7, favoriteView8, favoriteView9, favoriteView10, favoriteButton11,
            favoriteButton12, favoriteButton13, favoriteButton14, favoriteButton15, favoriteButton16,
            favoriteButton17, favoriteButton18, favoriteButton19, favoriteButton20, favoriteButton21,
            favoriteButton22, favoriteButton23, favoriteButton24, favoriteButton25, favoriteButton26,
            favoriteButton27, favoriteButton28, favoriteButton29, favoriteButton30, favoriteButton31,
            favoriteButton32, favoriteButton33, favoriteButton34, favoriteButton35, favoriteButton36,
            favoriteButton37, favoriteButton38, favoriteButton39, favoriteButton40, favoriteButton41,
            favoriteButton42, favoriteButton43, favoriteButton44, favoriteButton45, favoriteButton46,
            favoriteButton47, favoriteButton48, favoriteButton49, favoriteButton50, favoriteButton51,
            favoriteButton52, favoriteButton53, favoriteButton54, favoriteButton55, favoriteButton56,
            favoriteButton57, favoriteButton58, favoriteButton59, favoriteButton60, favoriteButton61,
            favoriteButton62, favoriteButton63, favoriteButton64, favoriteButton65, favoriteButton66,
            favoriteButton67, favoriteButton68, favoriteView69, favoriteView70, favoriteView71,
            favoriteView72, favoriteView73, favoriteView74, favoriteView75, favoriteView76, favoriteView77,
            favoriteView78, favoriteView79, favoriteView80, favoriteView81, favoriteView82, favoriteView83,
            favoriteView84, favoriteView85, favoriteView86, favoriteView87, favoriteView88, favoriteView89,
            favoriteView90, favoriteView91, favoriteView92, favoriteView93, favoriteView94, favoriteView95,
            favoriteView96, favoriteView97, favoriteView98, favoriteView99, favoriteView100,
            favoriteButton101, favoriteButton102, favoriteButton103, favoriteButton104, favoriteButton105,
            favoriteButton106, favoriteButton107, favoriteButton108, favoriteButton109, favoriteButton110,
            favoriteButton111, favoriteButton112, favoriteButton113, favoriteButton114, favoriteButton115;

    /** The same hh:mm:ss clock as the demo player's. */
    public static String formatTime(Act_Favorite favorite, long millis) {
        // Delegates to Act_Startup.formatTime with a null first argument. The favorite parameter
        // is not used, so both screens format time the same way.
        return Act_Startup.formatTime(null, millis);
    }

    /**
     * Everything below runs once per creation, and the order matters: the layout must be set
     * before any findViewById, and favourites must be read before rows are shown or playback
     * starts.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must come before every findViewById below; otherwise each lookup returns null and the
        // first setOnClickListener throws.
        setContentView(R.layout.activity_favorite);
        EdgeToEdge.enable(this);
        activityContext = this;
        // Must be set before hideAllTrackRows and changeTrack, which loop from this value down to
        // 1.
        trackCount = 115;
        playbackHandler = new Handler();
        timerHandler = new Handler();
        // Built once and reused. Every post and removeCallbacks on playbackHandler refers to this
        // same object, which is why a removal also cancels a chain started earlier.
        progressUpdater = new ActivityTask(this);
        loadingDialog = new Dialog(this);
        exitDialog = new Dialog(this);
        // The exit dialog's layout is set here once. onBackPressed only looks up its child views
        // and attaches listeners.
        exitDialog.setContentView(R.layout.favorite_exit);
        sleepDialog = new Dialog(this);
        sleepDialog.setContentView(R.layout.dialog_sleep);
        // Looked up in the sleep dialog rather than the activity, because sleepText lives in the
        // dialog_sleep layout.
        sleepTimerTextView = (TextView) sleepDialog.findViewById(R.id.sleepText);
        // Any player left from an earlier instance is replaced here without being released;
        // onDestroy is where the release happens.
        mediaPlayer = new MediaPlayer();
        musicDatabase = new MusicDatabase(this);
        // Read once here. Later changes go through toggleFavorite, which reads the list again.
        favoriteTracks = musicDatabase.getMusicIds();
        playButton = (ImageButton) findViewById(R.id.playButton);
        pauseButton = (ImageButton) findViewById(R.id.pauseButton);
        skipButton = (ImageButton) findViewById(R.id.nextButton);
        // A single lookup fills both fields, so sleepButton and resetButton are one and the same
        // view.
        sleepButton = resetButton = (ImageButton) findViewById(R.id.sleepButton);
        muteButton = (ImageButton) findViewById(R.id.muteButton);
        equalizerGif = (GifImageView) findViewById(R.id.equalizerGif);
        seekBar = (SeekBar) findViewById(R.id.seekBar);
        timeText = (TextView) findViewById(R.id.timeText);
        searchEditText = (EditText) findViewById(R.id.searchEditText);
        // The screen opens in the stopped state, with only the play button visible.
        pauseButton.setVisibility(View.GONE);
        // Row N, its icon and its favourite button; the tags follow each listener's switch.
        trackButton1 = findViewById(R.id.LLSong1); trackIcon1 = findViewById(R.id.icSong1); favoriteButton1 = findViewById(R.id.favSong1);
        // Each row gets a listener class and a numeric tag that selects a branch in that class.
        // The tags do not follow the song number: song 1's row uses FavoriteShareClickListener
        // with 3. A row must be changed together with the branch its tag selects.
        trackButton1.setOnClickListener(new FavoriteShareClickListener(this, 3)); favoriteButton1.setOnClickListener(new FavoriteSecondaryClickListener(this, 6));
        trackView2 = findViewById(R.id.LLSong2); trackIcon2 = findViewById(R.id.icSong2); favoriteButton2 = findViewById(R.id.favSong2);
        // The same listener class is reused across many rows with different tags.
        // FavoriteToggleClick, for example, serves rows 2, 3, 4 and 20 to 46 with tags that skip
        // values already taken by other rows.
        trackView2.setOnClickListener(new FavoriteToggleClick(this, 1)); favoriteButton2.setOnClickListener(new FavoriteActionClickListener(this, 3));
        trackView3 = findViewById(R.id.LLSong3); trackIcon3 = findViewById(R.id.icSong3); favoriteButton3 = findViewById(R.id.favSong3);
        trackView3.setOnClickListener(new FavoriteToggleClick(this, 12)); favoriteButton3.setOnClickListener(new FavoriteActionClickListener(this, 14));
        trackView4 = findViewById(R.id.LLSong4); trackIcon4 = findViewById(R.id.icSong4); favoriteButton4 = findViewById(R.id.favSong4);
        trackView4.setOnClickListener(new FavoriteToggleClick(this, 23)); favoriteButton4.setOnClickListener(new FavoriteActionClickListener(this, 25));
        trackView5 = findViewById(R.id.LLSong5); trackIcon5 = findViewById(R.id.icSong5); favoriteButton5 = findViewById(R.id.favSong5);
        trackView5.setOnClickListener(new FavoriteDialogClick(this, 4)); favoriteButton5.setOnClickListener(new FavoriteShareClickListener(this, 7));
        trackView6 = findViewById(R.id.LLSong6); trackIcon6 = findViewById(R.id.icSong6); favoriteButton6 = findViewById(R.id.favSong6);
        trackView6.setOnClickListener(new FavoriteDialogClick(this, 15)); favoriteButton6.setOnClickListener(new FavoriteShareClickListener(this, 20));
        trackView7 = findViewById(R.id.LLSong7); trackIcon7 = findViewById(R.id.icSong7); favoriteView7 = findViewById(R.id.favSong7);
        // From this row on, some favourite buttons are stored in favoriteViewN fields instead of
        // favoriteButtonN; only the field name differs, and the view is still the row's favSong
        // id.
        trackView7.setOnClickListener(new FavoriteDialogClick(this, 27)); favoriteView7.setOnClickListener(new FavoriteActionClick(this, 2));
        trackButton8 = findViewById(R.id.LLSong8); trackIcon8 = findViewById(R.id.icSong8); favoriteView8 = findViewById(R.id.favSong8);
        trackButton8.setOnClickListener(new FavoriteButtonClickListener(this, 11)); favoriteView8.setOnClickListener(new FavoriteActionClick(this, 14));
        trackButton9 = findViewById(R.id.LLSong9); trackIcon9 = findViewById(R.id.icSong9); favoriteView9 = findViewById(R.id.favSong9);
        trackButton9.setOnClickListener(new FavoriteButtonClickListener(this, 23)); favoriteView9.setOnClickListener(new FavoriteActionClick(this, 26));
        trackButton10 = findViewById(R.id.LLSong10); trackIcon10 = findViewById(R.id.icSong10); favoriteView10 = findViewById(R.id.favSong10);
        // Songs 10 and 69 to 100 store their favourite button in the favoriteViewN fields,
        // matching the field list's naming.
        trackButton10.setOnClickListener(new FavoriteSecondaryClickListener(this, 5)); favoriteView10.setOnClickListener(new FavoriteMarketClick(this, 8));
        trackView11 = findViewById(R.id.LLSong11); trackIcon11 = findViewById(R.id.icSong11); favoriteButton11 = findViewById(R.id.favSong11);
        trackView11.setOnClickListener(new FavoriteMarketClick(this, 14)); favoriteButton11.setOnClickListener(new FavoriteSecondaryClickListener(this, 18));
        trackView12 = findViewById(R.id.LLSong12); trackIcon12 = findViewById(R.id.icSong12); favoriteButton12 = findViewById(R.id.favSong12);
        trackView12.setOnClickListener(new FavoriteMarketClick(this, 21)); favoriteButton12.setOnClickListener(new FavoriteSecondaryClickListener(this, 24));
        trackView13 = findViewById(R.id.LLSong13); trackIcon13 = findViewById(R.id.icSong13); favoriteButton13 = findViewById(R.id.favSong13);
        trackView13.setOnClickListener(new FavoriteMarketClick(this, 22)); favoriteButton13.setOnClickListener(new FavoriteSecondaryClickListener(this, 25));
        trackView14 = findViewById(R.id.LLSong14); trackIcon14 = findViewById(R.id.icSong14); favoriteButton14 = findViewById(R.id.favSong14);
        trackView14.setOnClickListener(new FavoriteMarketClick(this, 23)); favoriteButton14.setOnClickListener(new FavoriteSecondaryClickListener(this, 26));
        trackView15 = findViewById(R.id.LLSong15); trackIcon15 = findViewById(R.id.icSong15); favoriteButton15 = findViewById(R.id.favSong15);
        trackView15.setOnClickListener(new FavoriteMarketClick(this, 24)); favoriteButton15.setOnClickListener(new FavoriteSecondaryClickListener(this, 27));
        trackView16 = findViewById(R.id.LLSong16); trackIcon16 = findViewById(R.id.icSong16); favoriteButton16 = findViewById(R.id.favSong16);
        trackView16.setOnClickListener(new FavoriteMarketClick(this, 25)); favoriteButton16.setOnClickListener(new FavoriteSecondaryClickListener(this, 28));
        trackView17 = findViewById(R.id.LLSong17); trackIcon17 = findViewById(R.id.icSong17); favoriteButton17 = findViewById(R.id.favSong17);
        trackView17.setOnClickListener(new FavoriteMarketClick(this, 27)); favoriteButton17.setOnClickListener(new FavoriteSecondaryClickListener(this, 29));
        trackView18 = findViewById(R.id.LLSong18); trackIcon18 = findViewById(R.id.icSong18); favoriteButton18 = findViewById(R.id.favSong18);
        trackView18.setOnClickListener(new FavoriteMarketClick(this, 28)); favoriteButton18.setOnClickListener(new FavoriteActionClickListener(this, 0));
        trackView19 = findViewById(R.id.LLSong19); trackIcon19 = findViewById(R.id.icSong19); favoriteButton19 = findViewById(R.id.favSong19);
        trackView19.setOnClickListener(new FavoriteMarketClick(this, 29)); favoriteButton19.setOnClickListener(new FavoriteActionClickListener(this, 1));
        trackView20 = findViewById(R.id.LLSong20); trackIcon20 = findViewById(R.id.icSong20); favoriteButton20 = findViewById(R.id.favSong20);
        trackView20.setOnClickListener(new FavoriteToggleClick(this, 0)); favoriteButton20.setOnClickListener(new FavoriteActionClickListener(this, 2));
        trackView21 = findViewById(R.id.LLSong21); trackIcon21 = findViewById(R.id.icSong21); favoriteButton21 = findViewById(R.id.favSong21);
        trackView21.setOnClickListener(new FavoriteToggleClick(this, 2)); favoriteButton21.setOnClickListener(new FavoriteActionClickListener(this, 4));
        trackView22 = findViewById(R.id.LLSong22); trackIcon22 = findViewById(R.id.icSong22); favoriteButton22 = findViewById(R.id.favSong22);
        trackView22.setOnClickListener(new FavoriteToggleClick(this, 3)); favoriteButton22.setOnClickListener(new FavoriteActionClickListener(this, 5));
        trackView23 = findViewById(R.id.LLSong23); trackIcon23 = findViewById(R.id.icSong23); favoriteButton23 = findViewById(R.id.favSong23);
        trackView23.setOnClickListener(new FavoriteToggleClick(this, 4)); favoriteButton23.setOnClickListener(new FavoriteActionClickListener(this, 6));
        trackView24 = findViewById(R.id.LLSong24); trackIcon24 = findViewById(R.id.icSong24); favoriteButton24 = findViewById(R.id.favSong24);
        trackView24.setOnClickListener(new FavoriteToggleClick(this, 5)); favoriteButton24.setOnClickListener(new FavoriteActionClickListener(this, 7));
        trackView25 = findViewById(R.id.LLSong25); trackIcon25 = findViewById(R.id.icSong25); favoriteButton25 = findViewById(R.id.favSong25);
        trackView25.setOnClickListener(new FavoriteToggleClick(this, 6)); favoriteButton25.setOnClickListener(new FavoriteActionClickListener(this, 8));
        trackView26 = findViewById(R.id.LLSong26); trackIcon26 = findViewById(R.id.icSong26); favoriteButton26 = findViewById(R.id.favSong26);
        trackView26.setOnClickListener(new FavoriteToggleClick(this, 7)); favoriteButton26.setOnClickListener(new FavoriteActionClickListener(this, 9));
        trackView27 = findViewById(R.id.LLSong27); trackIcon27 = findViewById(R.id.icSong27); favoriteButton27 = findViewById(R.id.favSong27);
        trackView27.setOnClickListener(new FavoriteToggleClick(this, 8)); favoriteButton27.setOnClickListener(new FavoriteActionClickListener(this, 10));
        trackView28 = findViewById(R.id.LLSong28); trackIcon28 = findViewById(R.id.icSong28); favoriteButton28 = findViewById(R.id.favSong28);
        trackView28.setOnClickListener(new FavoriteToggleClick(this, 9)); favoriteButton28.setOnClickListener(new FavoriteActionClickListener(this, 11));
        trackView29 = findViewById(R.id.LLSong29); trackIcon29 = findViewById(R.id.icSong29); favoriteButton29 = findViewById(R.id.favSong29);
        trackView29.setOnClickListener(new FavoriteToggleClick(this, 10)); favoriteButton29.setOnClickListener(new FavoriteActionClickListener(this, 12));
        trackView30 = findViewById(R.id.LLSong30); trackIcon30 = findViewById(R.id.icSong30); favoriteButton30 = findViewById(R.id.favSong30);
        trackView30.setOnClickListener(new FavoriteToggleClick(this, 11)); favoriteButton30.setOnClickListener(new FavoriteActionClickListener(this, 13));
        trackView31 = findViewById(R.id.LLSong31); trackIcon31 = findViewById(R.id.icSong31); favoriteButton31 = findViewById(R.id.favSong31);
        trackView31.setOnClickListener(new FavoriteToggleClick(this, 13)); favoriteButton31.setOnClickListener(new FavoriteActionClickListener(this, 15));
        trackView32 = findViewById(R.id.LLSong32); trackIcon32 = findViewById(R.id.icSong32); favoriteButton32 = findViewById(R.id.favSong32);
        trackView32.setOnClickListener(new FavoriteToggleClick(this, 14)); favoriteButton32.setOnClickListener(new FavoriteActionClickListener(this, 16));
        trackView33 = findViewById(R.id.LLSong33); trackIcon33 = findViewById(R.id.icSong33); favoriteButton33 = findViewById(R.id.favSong33);
        trackView33.setOnClickListener(new FavoriteToggleClick(this, 15)); favoriteButton33.setOnClickListener(new FavoriteActionClickListener(this, 17));
        trackView34 = findViewById(R.id.LLSong34); trackIcon34 = findViewById(R.id.icSong34); favoriteButton34 = findViewById(R.id.favSong34);
        trackView34.setOnClickListener(new FavoriteToggleClick(this, 16)); favoriteButton34.setOnClickListener(new FavoriteActionClickListener(this, 18));
        trackView35 = findViewById(R.id.LLSong35); trackIcon35 = findViewById(R.id.icSong35); favoriteButton35 = findViewById(R.id.favSong35);
        trackView35.setOnClickListener(new FavoriteToggleClick(this, 17)); favoriteButton35.setOnClickListener(new FavoriteActionClickListener(this, 19));
        trackView36 = findViewById(R.id.LLSong36); trackIcon36 = findViewById(R.id.icSong36); favoriteButton36 = findViewById(R.id.favSong36);
        trackView36.setOnClickListener(new FavoriteToggleClick(this, 18)); favoriteButton36.setOnClickListener(new FavoriteActionClickListener(this, 20));
        trackView37 = findViewById(R.id.LLSong37); trackIcon37 = findViewById(R.id.icSong37); favoriteButton37 = findViewById(R.id.favSong37);
        trackView37.setOnClickListener(new FavoriteToggleClick(this, 19)); favoriteButton37.setOnClickListener(new FavoriteActionClickListener(this, 21));
        trackView38 = findViewById(R.id.LLSong38); trackIcon38 = findViewById(R.id.icSong38); favoriteButton38 = findViewById(R.id.favSong38);
        trackView38.setOnClickListener(new FavoriteToggleClick(this, 20)); favoriteButton38.setOnClickListener(new FavoriteActionClickListener(this, 22));
        trackView39 = findViewById(R.id.LLSong39); trackIcon39 = findViewById(R.id.icSong39); favoriteButton39 = findViewById(R.id.favSong39);
        trackView39.setOnClickListener(new FavoriteToggleClick(this, 21)); favoriteButton39.setOnClickListener(new FavoriteActionClickListener(this, 23));
        trackView40 = findViewById(R.id.LLSong40); trackIcon40 = findViewById(R.id.icSong40); favoriteButton40 = findViewById(R.id.favSong40);
        trackView40.setOnClickListener(new FavoriteToggleClick(this, 22)); favoriteButton40.setOnClickListener(new FavoriteActionClickListener(this, 24));
        trackView41 = findViewById(R.id.LLSong41); trackIcon41 = findViewById(R.id.icSong41); favoriteButton41 = findViewById(R.id.favSong41);
        trackView41.setOnClickListener(new FavoriteToggleClick(this, 24)); favoriteButton41.setOnClickListener(new FavoriteActionClickListener(this, 26));
        trackView42 = findViewById(R.id.LLSong42); trackIcon42 = findViewById(R.id.icSong42); favoriteButton42 = findViewById(R.id.favSong42);
        trackView42.setOnClickListener(new FavoriteToggleClick(this, 25)); favoriteButton42.setOnClickListener(new FavoriteActionClickListener(this, 27));
        trackView43 = findViewById(R.id.LLSong43); trackIcon43 = findViewById(R.id.icSong43); favoriteButton43 = findViewById(R.id.favSong43);
        trackView43.setOnClickListener(new FavoriteToggleClick(this, 26)); favoriteButton43.setOnClickListener(new FavoriteActionClickListener(this, 28));
        trackView44 = findViewById(R.id.LLSong44); trackIcon44 = findViewById(R.id.icSong44); favoriteButton44 = findViewById(R.id.favSong44);
        trackView44.setOnClickListener(new FavoriteToggleClick(this, 27)); favoriteButton44.setOnClickListener(new FavoriteActionClickListener(this, 29));
        trackView45 = findViewById(R.id.LLSong45); trackIcon45 = findViewById(R.id.icSong45); favoriteButton45 = findViewById(R.id.favSong45);
        // From here to song 68, the favourite buttons use FavoriteShareClickListener. Its tags run
        // 0 to 29 with gaps, and those gaps are the values rows 1, 5, 6, 101 and 102 and the exit
        // dialog use instead.
        trackView45.setOnClickListener(new FavoriteToggleClick(this, 28)); favoriteButton45.setOnClickListener(new FavoriteShareClickListener(this, 0));
        trackView46 = findViewById(R.id.LLSong46); trackIcon46 = findViewById(R.id.icSong46); favoriteButton46 = findViewById(R.id.favSong46);
        trackView46.setOnClickListener(new FavoriteToggleClick(this, 29)); favoriteButton46.setOnClickListener(new FavoriteShareClickListener(this, 1));
        trackView47 = findViewById(R.id.LLSong47); trackIcon47 = findViewById(R.id.icSong47); favoriteButton47 = findViewById(R.id.favSong47);
        trackView47.setOnClickListener(new FavoriteDialogClick(this, 0)); favoriteButton47.setOnClickListener(new FavoriteShareClickListener(this, 2));
        trackView48 = findViewById(R.id.LLSong48); trackIcon48 = findViewById(R.id.icSong48); favoriteButton48 = findViewById(R.id.favSong48);
        trackView48.setOnClickListener(new FavoriteDialogClick(this, 1)); favoriteButton48.setOnClickListener(new FavoriteShareClickListener(this, 4));
        trackView49 = findViewById(R.id.LLSong49); trackIcon49 = findViewById(R.id.icSong49); favoriteButton49 = findViewById(R.id.favSong49);
        trackView49.setOnClickListener(new FavoriteDialogClick(this, 2)); favoriteButton49.setOnClickListener(new FavoriteShareClickListener(this, 5));
        trackView50 = findViewById(R.id.LLSong50); trackIcon50 = findViewById(R.id.icSong50); favoriteButton50 = findViewById(R.id.favSong50);
        trackView50.setOnClickListener(new FavoriteDialogClick(this, 3)); favoriteButton50.setOnClickListener(new FavoriteShareClickListener(this, 6));
        trackView51 = findViewById(R.id.LLSong51); trackIcon51 = findViewById(R.id.icSong51); favoriteButton51 = findViewById(R.id.favSong51);
        trackView51.setOnClickListener(new FavoriteDialogClick(this, 5)); favoriteButton51.setOnClickListener(new FavoriteShareClickListener(this, 8));
        trackView52 = findViewById(R.id.LLSong52); trackIcon52 = findViewById(R.id.icSong52); favoriteButton52 = findViewById(R.id.favSong52);
        trackView52.setOnClickListener(new FavoriteDialogClick(this, 6)); favoriteButton52.setOnClickListener(new FavoriteShareClickListener(this, 9));
        trackView53 = findViewById(R.id.LLSong53); trackIcon53 = findViewById(R.id.icSong53); favoriteButton53 = findViewById(R.id.favSong53);
        trackView53.setOnClickListener(new FavoriteDialogClick(this, 7)); favoriteButton53.setOnClickListener(new FavoriteShareClickListener(this, 10));
        trackView54 = findViewById(R.id.LLSong54); trackIcon54 = findViewById(R.id.icSong54); favoriteButton54 = findViewById(R.id.favSong54);
        trackView54.setOnClickListener(new FavoriteDialogClick(this, 8)); favoriteButton54.setOnClickListener(new FavoriteShareClickListener(this, 11));
        trackView55 = findViewById(R.id.LLSong55); trackIcon55 = findViewById(R.id.icSong55); favoriteButton55 = findViewById(R.id.favSong55);
        trackView55.setOnClickListener(new FavoriteDialogClick(this, 9)); favoriteButton55.setOnClickListener(new FavoriteShareClickListener(this, 12));
        trackView56 = findViewById(R.id.LLSong56); trackIcon56 = findViewById(R.id.icSong56); favoriteButton56 = findViewById(R.id.favSong56);
        trackView56.setOnClickListener(new FavoriteDialogClick(this, 10)); favoriteButton56.setOnClickListener(new FavoriteShareClickListener(this, 13));
        trackView57 = findViewById(R.id.LLSong57); trackIcon57 = findViewById(R.id.icSong57); favoriteButton57 = findViewById(R.id.favSong57);
        trackView57.setOnClickListener(new FavoriteDialogClick(this, 11)); favoriteButton57.setOnClickListener(new FavoriteShareClickListener(this, 16));
        trackView58 = findViewById(R.id.LLSong58); trackIcon58 = findViewById(R.id.icSong58); favoriteButton58 = findViewById(R.id.favSong58);
        trackView58.setOnClickListener(new FavoriteDialogClick(this, 12)); favoriteButton58.setOnClickListener(new FavoriteShareClickListener(this, 17));
        trackView59 = findViewById(R.id.LLSong59); trackIcon59 = findViewById(R.id.icSong59); favoriteButton59 = findViewById(R.id.favSong59);
        trackView59.setOnClickListener(new FavoriteDialogClick(this, 13)); favoriteButton59.setOnClickListener(new FavoriteShareClickListener(this, 18));
        trackView60 = findViewById(R.id.LLSong60); trackIcon60 = findViewById(R.id.icSong60); favoriteButton60 = findViewById(R.id.favSong60);
        trackView60.setOnClickListener(new FavoriteDialogClick(this, 14)); favoriteButton60.setOnClickListener(new FavoriteShareClickListener(this, 19));
        trackView61 = findViewById(R.id.LLSong61); trackIcon61 = findViewById(R.id.icSong61); favoriteButton61 = findViewById(R.id.favSong61);
        trackView61.setOnClickListener(new FavoriteDialogClick(this, 16)); favoriteButton61.setOnClickListener(new FavoriteShareClickListener(this, 21));
        trackView62 = findViewById(R.id.LLSong62); trackIcon62 = findViewById(R.id.icSong62); favoriteButton62 = findViewById(R.id.favSong62);
        trackView62.setOnClickListener(new FavoriteDialogClick(this, 18)); favoriteButton62.setOnClickListener(new FavoriteShareClickListener(this, 22));
        trackView63 = findViewById(R.id.LLSong63); trackIcon63 = findViewById(R.id.icSong63); favoriteButton63 = findViewById(R.id.favSong63);
        trackView63.setOnClickListener(new FavoriteDialogClick(this, 19)); favoriteButton63.setOnClickListener(new FavoriteShareClickListener(this, 23));
        trackView64 = findViewById(R.id.LLSong64); trackIcon64 = findViewById(R.id.icSong64); favoriteButton64 = findViewById(R.id.favSong64);
        trackView64.setOnClickListener(new FavoriteDialogClick(this, 20)); favoriteButton64.setOnClickListener(new FavoriteShareClickListener(this, 24));
        trackView65 = findViewById(R.id.LLSong65); trackIcon65 = findViewById(R.id.icSong65); favoriteButton65 = findViewById(R.id.favSong65);
        trackView65.setOnClickListener(new FavoriteDialogClick(this, 21)); favoriteButton65.setOnClickListener(new FavoriteShareClickListener(this, 25));
        trackView66 = findViewById(R.id.LLSong66); trackIcon66 = findViewById(R.id.icSong66); favoriteButton66 = findViewById(R.id.favSong66);
        trackView66.setOnClickListener(new FavoriteDialogClick(this, 22)); favoriteButton66.setOnClickListener(new FavoriteShareClickListener(this, 27));
        trackView67 = findViewById(R.id.LLSong67); trackIcon67 = findViewById(R.id.icSong67); favoriteButton67 = findViewById(R.id.favSong67);
        trackView67.setOnClickListener(new FavoriteDialogClick(this, 23)); favoriteButton67.setOnClickListener(new FavoriteShareClickListener(this, 28));
        trackView68 = findViewById(R.id.LLSong68); trackIcon68 = findViewById(R.id.icSong68); favoriteButton68 = findViewById(R.id.favSong68);
        trackView68.setOnClickListener(new FavoriteDialogClick(this, 24)); favoriteButton68.setOnClickListener(new FavoriteShareClickListener(this, 29));
        trackView69 = findViewById(R.id.LLSong69); trackIcon69 = findViewById(R.id.icSong69); favoriteView69 = findViewById(R.id.favSong69);
        trackView69.setOnClickListener(new FavoriteDialogClick(this, 25)); favoriteView69.setOnClickListener(new FavoriteActionClick(this, 0));
        trackView70 = findViewById(R.id.LLSong70); trackIcon70 = findViewById(R.id.icSong70); favoriteView70 = findViewById(R.id.favSong70);
        trackView70.setOnClickListener(new FavoriteDialogClick(this, 26)); favoriteView70.setOnClickListener(new FavoriteActionClick(this, 1));
        trackButton71 = findViewById(R.id.LLSong71); trackIcon71 = findViewById(R.id.icSong71); favoriteView71 = findViewById(R.id.favSong71);
        // Rows 71 to 96 use FavoriteButtonClickListener with tags 0 to 29. Tags 10 and 21 are left
        // out here because the sleep dialog's 30- and 60-minute options use them.
        trackButton71.setOnClickListener(new FavoriteButtonClickListener(this, 0)); favoriteView71.setOnClickListener(new FavoriteActionClick(this, 3));
        trackButton72 = findViewById(R.id.LLSong72); trackIcon72 = findViewById(R.id.icSong72); favoriteView72 = findViewById(R.id.favSong72);
        trackButton72.setOnClickListener(new FavoriteButtonClickListener(this, 1)); favoriteView72.setOnClickListener(new FavoriteActionClick(this, 4));
        trackButton73 = findViewById(R.id.LLSong73); trackIcon73 = findViewById(R.id.icSong73); favoriteView73 = findViewById(R.id.favSong73);
        trackButton73.setOnClickListener(new FavoriteButtonClickListener(this, 2)); favoriteView73.setOnClickListener(new FavoriteActionClick(this, 5));
        trackButton74 = findViewById(R.id.LLSong74); trackIcon74 = findViewById(R.id.icSong74); favoriteView74 = findViewById(R.id.favSong74);
        trackButton74.setOnClickListener(new FavoriteButtonClickListener(this, 3)); favoriteView74.setOnClickListener(new FavoriteActionClick(this, 6));
        trackButton75 = findViewById(R.id.LLSong75); trackIcon75 = findViewById(R.id.icSong75); favoriteView75 = findViewById(R.id.favSong75);
        trackButton75.setOnClickListener(new FavoriteButtonClickListener(this, 4)); favoriteView75.setOnClickListener(new FavoriteActionClick(this, 8));
        trackButton76 = findViewById(R.id.LLSong76); trackIcon76 = findViewById(R.id.icSong76); favoriteView76 = findViewById(R.id.favSong76);
        trackButton76.setOnClickListener(new FavoriteButtonClickListener(this, 5)); favoriteView76.setOnClickListener(new FavoriteActionClick(this, 9));
        trackButton77 = findViewById(R.id.LLSong77); trackIcon77 = findViewById(R.id.icSong77); favoriteView77 = findViewById(R.id.favSong77);
        trackButton77.setOnClickListener(new FavoriteButtonClickListener(this, 6)); favoriteView77.setOnClickListener(new FavoriteActionClick(this, 10));
        trackButton78 = findViewById(R.id.LLSong78); trackIcon78 = findViewById(R.id.icSong78); favoriteView78 = findViewById(R.id.favSong78);
        trackButton78.setOnClickListener(new FavoriteButtonClickListener(this, 7)); favoriteView78.setOnClickListener(new FavoriteActionClick(this, 11));
        trackButton79 = findViewById(R.id.LLSong79); trackIcon79 = findViewById(R.id.icSong79); favoriteView79 = findViewById(R.id.favSong79);
        trackButton79.setOnClickListener(new FavoriteButtonClickListener(this, 8)); favoriteView79.setOnClickListener(new FavoriteActionClick(this, 12));
        trackButton80 = findViewById(R.id.LLSong80); trackIcon80 = findViewById(R.id.icSong80); favoriteView80 = findViewById(R.id.favSong80);
        trackButton80.setOnClickListener(new FavoriteButtonClickListener(this, 9)); favoriteView80.setOnClickListener(new FavoriteActionClick(this, 13));
        trackButton81 = findViewById(R.id.LLSong81); trackIcon81 = findViewById(R.id.icSong81); favoriteView81 = findViewById(R.id.favSong81);
        trackButton81.setOnClickListener(new FavoriteButtonClickListener(this, 12)); favoriteView81.setOnClickListener(new FavoriteActionClick(this, 15));
        trackButton82 = findViewById(R.id.LLSong82); trackIcon82 = findViewById(R.id.icSong82); favoriteView82 = findViewById(R.id.favSong82);
        trackButton82.setOnClickListener(new FavoriteButtonClickListener(this, 13)); favoriteView82.setOnClickListener(new FavoriteActionClick(this, 16));
        trackButton83 = findViewById(R.id.LLSong83); trackIcon83 = findViewById(R.id.icSong83); favoriteView83 = findViewById(R.id.favSong83);
        trackButton83.setOnClickListener(new FavoriteButtonClickListener(this, 14)); favoriteView83.setOnClickListener(new FavoriteActionClick(this, 17));
        trackButton84 = findViewById(R.id.LLSong84); trackIcon84 = findViewById(R.id.icSong84); favoriteView84 = findViewById(R.id.favSong84);
        trackButton84.setOnClickListener(new FavoriteButtonClickListener(this, 15)); favoriteView84.setOnClickListener(new FavoriteActionClick(this, 19));
        trackButton85 = findViewById(R.id.LLSong85); trackIcon85 = findViewById(R.id.icSong85); favoriteView85 = findViewById(R.id.favSong85);
        trackButton85.setOnClickListener(new FavoriteButtonClickListener(this, 16)); favoriteView85.setOnClickListener(new FavoriteActionClick(this, 20));
        trackButton86 = findViewById(R.id.LLSong86); trackIcon86 = findViewById(R.id.icSong86); favoriteView86 = findViewById(R.id.favSong86);
        trackButton86.setOnClickListener(new FavoriteButtonClickListener(this, 17)); favoriteView86.setOnClickListener(new FavoriteActionClick(this, 21));
        trackButton87 = findViewById(R.id.LLSong87); trackIcon87 = findViewById(R.id.icSong87); favoriteView87 = findViewById(R.id.favSong87);
        trackButton87.setOnClickListener(new FavoriteButtonClickListener(this, 18)); favoriteView87.setOnClickListener(new FavoriteActionClick(this, 22));
        trackButton88 = findViewById(R.id.LLSong88); trackIcon88 = findViewById(R.id.icSong88); favoriteView88 = findViewById(R.id.favSong88);
        trackButton88.setOnClickListener(new FavoriteButtonClickListener(this, 19)); favoriteView88.setOnClickListener(new FavoriteActionClick(this, 23));
        trackButton89 = findViewById(R.id.LLSong89); trackIcon89 = findViewById(R.id.icSong89); favoriteView89 = findViewById(R.id.favSong89);
        trackButton89.setOnClickListener(new FavoriteButtonClickListener(this, 20)); favoriteView89.setOnClickListener(new FavoriteActionClick(this, 24));
        trackButton90 = findViewById(R.id.LLSong90); trackIcon90 = findViewById(R.id.icSong90); favoriteView90 = findViewById(R.id.favSong90);
        trackButton90.setOnClickListener(new FavoriteButtonClickListener(this, 22)); favoriteView90.setOnClickListener(new FavoriteActionClick(this, 25));
        trackButton91 = findViewById(R.id.LLSong91); trackIcon91 = findViewById(R.id.icSong91); favoriteView91 = findViewById(R.id.favSong91);
        trackButton91.setOnClickListener(new FavoriteButtonClickListener(this, 24)); favoriteView91.setOnClickListener(new FavoriteActionClick(this, 27));
        trackButton92 = findViewById(R.id.LLSong92); trackIcon92 = findViewById(R.id.icSong92); favoriteView92 = findViewById(R.id.favSong92);
        trackButton92.setOnClickListener(new FavoriteButtonClickListener(this, 25)); favoriteView92.setOnClickListener(new FavoriteActionClick(this, 28));
        trackButton93 = findViewById(R.id.LLSong93); trackIcon93 = findViewById(R.id.icSong93); favoriteView93 = findViewById(R.id.favSong93);
        trackButton93.setOnClickListener(new FavoriteButtonClickListener(this, 26)); favoriteView93.setOnClickListener(new FavoriteMarketClick(this, 0));
        trackButton94 = findViewById(R.id.LLSong94); trackIcon94 = findViewById(R.id.icSong94); favoriteView94 = findViewById(R.id.favSong94);
        trackButton94.setOnClickListener(new FavoriteButtonClickListener(this, 27)); favoriteView94.setOnClickListener(new FavoriteMarketClick(this, 1));
        trackButton95 = findViewById(R.id.LLSong95); trackIcon95 = findViewById(R.id.icSong95); favoriteView95 = findViewById(R.id.favSong95);
        trackButton95.setOnClickListener(new FavoriteButtonClickListener(this, 28)); favoriteView95.setOnClickListener(new FavoriteMarketClick(this, 2));
        trackButton96 = findViewById(R.id.LLSong96); trackIcon96 = findViewById(R.id.icSong96); favoriteView96 = findViewById(R.id.favSong96);
        trackButton96.setOnClickListener(new FavoriteButtonClickListener(this, 29)); favoriteView96.setOnClickListener(new FavoriteMarketClick(this, 3));
        trackButton97 = findViewById(R.id.LLSong97); trackIcon97 = findViewById(R.id.icSong97); favoriteView97 = findViewById(R.id.favSong97);
        // FavoriteSecondaryClickListener tags here and on later rows also avoid 2 and 12, which go
        // to the sleep-off option and the search field.
        trackButton97.setOnClickListener(new FavoriteSecondaryClickListener(this, 0)); favoriteView97.setOnClickListener(new FavoriteMarketClick(this, 4));
        trackButton98 = findViewById(R.id.LLSong98); trackIcon98 = findViewById(R.id.icSong98); favoriteView98 = findViewById(R.id.favSong98);
        trackButton98.setOnClickListener(new FavoriteSecondaryClickListener(this, 1)); favoriteView98.setOnClickListener(new FavoriteMarketClick(this, 5));
        trackButton99 = findViewById(R.id.LLSong99); trackIcon99 = findViewById(R.id.icSong99); favoriteView99 = findViewById(R.id.favSong99);
        trackButton99.setOnClickListener(new FavoriteSecondaryClickListener(this, 3)); favoriteView99.setOnClickListener(new FavoriteMarketClick(this, 6));
        trackButton100 = findViewById(R.id.LLSong100); trackIcon100 = findViewById(R.id.icSong100); favoriteView100 = findViewById(R.id.favSong100);
        trackButton100.setOnClickListener(new FavoriteSecondaryClickListener(this, 4)); favoriteView100.setOnClickListener(new FavoriteMarketClick(this, 7));
        trackButton101 = findViewById(R.id.LLSong101); trackIcon101 = findViewById(R.id.icSong101); favoriteButton101 = findViewById(R.id.favSong101);
        trackButton101.setOnClickListener(new FavoriteShareClickListener(this, 14)); favoriteButton101.setOnClickListener(new FavoriteSecondaryClickListener(this, 7));
        trackButton102 = findViewById(R.id.LLSong102); trackIcon102 = findViewById(R.id.icSong102); favoriteButton102 = findViewById(R.id.favSong102);
        trackButton102.setOnClickListener(new FavoriteShareClickListener(this, 26)); favoriteButton102.setOnClickListener(new FavoriteSecondaryClickListener(this, 8));
        trackView103 = findViewById(R.id.LLSong103); trackIcon103 = findViewById(R.id.icSong103); favoriteButton103 = findViewById(R.id.favSong103);
        trackView103.setOnClickListener(new FavoriteActionClick(this, 7)); favoriteButton103.setOnClickListener(new FavoriteSecondaryClickListener(this, 9));
        trackView104 = findViewById(R.id.LLSong104); trackIcon104 = findViewById(R.id.icSong104); favoriteButton104 = findViewById(R.id.favSong104);
        trackView104.setOnClickListener(new FavoriteActionClick(this, 18)); favoriteButton104.setOnClickListener(new FavoriteSecondaryClickListener(this, 10));
        trackView105 = findViewById(R.id.LLSong105); trackIcon105 = findViewById(R.id.icSong105); favoriteButton105 = findViewById(R.id.favSong105);
        trackView105.setOnClickListener(new FavoriteActionClick(this, 29)); favoriteButton105.setOnClickListener(new FavoriteSecondaryClickListener(this, 11));
        trackView106 = findViewById(R.id.LLSong106); trackIcon106 = findViewById(R.id.icSong106); favoriteButton106 = findViewById(R.id.favSong106);
        trackView106.setOnClickListener(new FavoriteMarketClick(this, 9)); favoriteButton106.setOnClickListener(new FavoriteSecondaryClickListener(this, 13));
        trackView107 = findViewById(R.id.LLSong107); trackIcon107 = findViewById(R.id.icSong107); favoriteButton107 = findViewById(R.id.favSong107);
        trackView107.setOnClickListener(new FavoriteMarketClick(this, 10)); favoriteButton107.setOnClickListener(new FavoriteSecondaryClickListener(this, 14));
        trackView108 = findViewById(R.id.LLSong108); trackIcon108 = findViewById(R.id.icSong108); favoriteButton108 = findViewById(R.id.favSong108);
        trackView108.setOnClickListener(new FavoriteMarketClick(this, 11)); favoriteButton108.setOnClickListener(new FavoriteSecondaryClickListener(this, 15));
        trackView109 = findViewById(R.id.LLSong109); trackIcon109 = findViewById(R.id.icSong109); favoriteButton109 = findViewById(R.id.favSong109);
        trackView109.setOnClickListener(new FavoriteMarketClick(this, 12)); favoriteButton109.setOnClickListener(new FavoriteSecondaryClickListener(this, 16));
        trackView110 = findViewById(R.id.LLSong110); trackIcon110 = findViewById(R.id.icSong110); favoriteButton110 = findViewById(R.id.favSong110);
        trackView110.setOnClickListener(new FavoriteMarketClick(this, 13)); favoriteButton110.setOnClickListener(new FavoriteSecondaryClickListener(this, 17));
        trackView111 = findViewById(R.id.LLSong111); trackIcon111 = findViewById(R.id.icSong111); favoriteButton111 = findViewById(R.id.favSong111);
        trackView111.setOnClickListener(new FavoriteMarketClick(this, 16)); favoriteButton111.setOnClickListener(new FavoriteSecondaryClickListener(this, 19));
        trackView112 = findViewById(R.id.LLSong112); trackIcon112 = findViewById(R.id.icSong112); favoriteButton112 = findViewById(R.id.favSong112);
        trackView112.setOnClickListener(new FavoriteMarketClick(this, 17)); favoriteButton112.setOnClickListener(new FavoriteSecondaryClickListener(this, 20));
        trackView113 = findViewById(R.id.LLSong113); trackIcon113 = findViewById(R.id.icSong113); favoriteButton113 = findViewById(R.id.favSong113);
        trackView113.setOnClickListener(new FavoriteMarketClick(this, 18)); favoriteButton113.setOnClickListener(new FavoriteSecondaryClickListener(this, 21));
        trackView114 = findViewById(R.id.LLSong114); trackIcon114 = findViewById(R.id.icSong114); favoriteButton114 = findViewById(R.id.favSong114);
        trackView114.setOnClickListener(new FavoriteMarketClick(this, 19)); favoriteButton114.setOnClickListener(new FavoriteSecondaryClickListener(this, 22));
        trackView115 = findViewById(R.id.LLSong115); trackIcon115 = findViewById(R.id.icSong115); favoriteButton115 = findViewById(R.id.favSong115);
        trackView115.setOnClickListener(new FavoriteMarketClick(this, 20)); favoriteButton115.setOnClickListener(new FavoriteSecondaryClickListener(this, 23));
        // All 115 rows are hidden first, so only the favourites loop below makes a row visible. A
        // song that is no longer a favourite therefore stays hidden.
        hideAllTrackRows();
        // If favoriteTracks holds a number with no matching row, the lookup finds no view and the
        // call on it throws.
        for (int track : favoriteTracks) {
            findTrackView("LLSong", track).setVisibility(View.VISIBLE);
            ((ImageView) findTrackView("favSong", track)).setImageResource(R.drawable.fav_on);
        }
        // Search, focus and click handlers for the search field use tag 0, 0 and 12 of their
        // classes.
        searchEditText.addTextChangedListener(new SearchTextWatcher(this, 0));
        searchEditText.setOnFocusChangeListener(new FavoriteFocusListener(this, 0));
        searchEditText.setOnClickListener(new FavoriteSecondaryClickListener(this, 12));
        // Keeps the soft keyboard from opening by itself when the screen appears, even though the
        // search field can take focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // InterstitialAd.load returns before the ad arrives, so the field checked on the next line
        // is normally still null right after this call.
        loadAd();
        if (interstitialAd != null) {
            // This only applies if an ad is already stored at this point. Otherwise
            // showInterstitialAd sets the callback (tag 1) each time it is about to show an ad.
            interstitialAd.setFullScreenContentCallback(new FavoriteDismissTask(this, 0));
        }
        // Playback starts with the first favourite.
        playNextTrack(mediaPlayer);
    }

    /**
     * Finds a view by a resource name built from name and track, looked up at run time instead of
     * through R.id constants. This is what lets the loops below address rows by number. An unknown
     * name resolves to id 0, which finds no view.
     */
    public final View findTrackView(String name, int track) {
        // getIdentifier walks the resource table by name, which is slower than an R.id constant.
        // Loops that call it 115 or 230 times pay that cost each time they run.
        return findViewById(getResources().getIdentifier(ViewHelper.nameWithNumber(track, name), "id", getPackageName()));
    }

    /**
     * Counts down from trackCount to 1. Example: with trackCount 115 it hides LLSong115 through
     * LLSong1 and touches no row 0.
     */
    public final void hideAllTrackRows() {
        for (int i = trackCount; i >= 1; i--) {
            findTrackView("LLSong", i).setVisibility(View.GONE);
        }
    }

    /** Plays song N: highlights its row and icon, then prepares the raw track asynchronously. */
    public final void changeTrack(View row, View icon, int track) {
        // Stops the progress updates of the song being replaced first, so they do not keep reading
        // the player while it is reset and prepared again.
        playbackHandler.removeCallbacks(progressUpdater);
        // Set before the player is prepared. Next/previous navigation compares against this number
        // even if loading then fails.
        currentTrack = track;
        // Every row and icon is restored to its idle look, including hidden ones. That way the old
        // highlight is cleared whichever song had it.
        for (int i = trackCount; i >= 1; i--) {
            findTrackView("LLSong", i).setBackgroundResource(R.drawable.song_row);
            findTrackView("icSong", i).setBackgroundResource(R.drawable.ic_song);
        }
        // The caller-supplied row and icon are highlighted last, so they win over the reset loop
        // just above.
        row.setBackgroundResource(R.drawable.song_row_playing);
        icon.setBackgroundResource(R.drawable.ic_song_playing);
        // Blocks the screen until preparation ends. setCancelable(false) stops the back key from
        // closing it while the player is preparing.
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("جاري التحميل ...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        // reset returns the MediaPlayer to its idle state. setDataSource is only allowed in that
        // state, so changing songs without it would throw an IllegalStateException.
        mediaPlayer.reset();
        try {
            mediaPlayer.setDataSource(this, Uri.parse("android.resource://" + getPackageName() + "/raw/track" + track));
        } catch (IOException e) {
            e.printStackTrace();
            // On failure the dialog is closed and the method stops with the player still reset.
            // currentTrack and the highlight already point at the song that failed.
            progressDialog.dismiss();
            return;
        }
        // The listener is given the progress dialog. Everything after preparation, including
        // closing that dialog, is up to FavoritePreparedListener.
        mediaPlayer.setOnPreparedListener(new FavoritePreparedListener(this, progressDialog));
        // Preparation runs off the main thread and this returns at once; the prepared listener
        // above is called when it finishes.
        mediaPlayer.prepareAsync();
    }

    /** Goes on to the first favourite after the current song, wrapping to the first one. */
    public final void playNextTrack(MediaPlayer player) {
        // With no favourites nothing plays and nothing changes. Without this check, get(0) would
        // throw IndexOutOfBoundsException.
        if (favoriteTracks.isEmpty()) {
            return;
        }
        // Starts from the first list entry, so it wraps around when no entry is greater than the
        // current song.
        int next = favoriteTracks.get(0);
        // Takes the first entry in list order that is greater than currentTrack. Example:
        // favourites [3, 17, 40] with currentTrack 17 give 40, and with currentTrack 40 none is
        // greater, so next stays 3. This picks the next higher number only if the list is in
        // ascending order.
        for (int track : favoriteTracks) {
            if (track > currentTrack) {
                next = track;
                break;
            }
        }
        // The player parameter is not used; playback always goes through changeTrack on the static
        // mediaPlayer.
        changeTrack(findTrackView("LLSong", next), findTrackView("icSong", next), next);
    }

    /** The favourite before the current song, wrapping to the last one. */
    public final void playPreviousTrack() {
        // An empty list would make get(size - 1) throw, so the method returns early instead.
        if (favoriteTracks.isEmpty()) {
            return;
        }
        // The default is the last entry, so the previous song wraps around to the end of the list.
        int previous = favoriteTracks.get(favoriteTracks.size() - 1);
        // Unlike playNextTrack, this does not stop at the first match: the last entry in list
        // order below currentTrack wins. Example: [3, 17, 40] with currentTrack 17 gives 3, and
        // with currentTrack 3 none is lower, so it stays 40.
        for (int track : favoriteTracks) {
            if (track < currentTrack) {
                previous = track;
            }
        }
        changeTrack(findTrackView("LLSong", previous), findTrackView("icSong", previous), previous);
    }

    /** Removes song N from the favourites, or adds it back, and hides or shows its row. */
    public final void toggleFavorite(ImageView button, int track) {
        // The database, not the icon, decides which way the toggle goes, so the icon cannot drift
        // from the stored state.
        if (musicDatabase.hasMusic(track)) {
            musicDatabase.removeMusic(track);
            button.setImageResource(R.drawable.fav_off);
            // Removing a favourite hides its row right away, even if it is the song playing. The
            // next or previous press still works, because navigation compares song numbers rather
            // than rows.
            findTrackView("LLSong", track).setVisibility(View.GONE);
        } else {
            // Adding stores a new Music holding the song number, the only value Music carries.
            musicDatabase.addMusic(new Music(track));
            button.setImageResource(R.drawable.fav_on);
            findTrackView("LLSong", track).setVisibility(View.VISIBLE);
        }
        // Reloaded after either branch, so the next navigation call sees the change.
        favoriteTracks = musicDatabase.getMusicIds();
    }

    public void play(View view) {
        // The controls switch to the playing look before start is called on the player.
        pauseButton.setVisibility(View.VISIBLE);
        playButton.setVisibility(View.GONE);
        equalizerGif.setImageResource(R.drawable.equalizer_playing);
        muteButton.setImageResource(R.drawable.ic_mute_playing);
        // Assumes a song has been prepared; onCreate starts that through playNextTrack unless the
        // favourites list is empty.
        mediaPlayer.start();
        // Starts the progress chain 10 ms later. pause, changeTrack and stopNotificationService
        // remove it again.
        playbackHandler.postDelayed(progressUpdater, 10L);
        // The flag makes repeated play presses start the notification service only once until
        // stopNotificationService clears it.
        if (!isServiceRunning) {
            isServiceRunning = true;
            // ContextCompat uses startForegroundService where the platform requires it and plain
            // startService on older releases.
            ContextCompat.startForegroundService(this, new Intent(this, NotificationService.class));
        }
    }

    public void pause(View view) {
        playButton.setVisibility(View.VISIBLE);
        pauseButton.setVisibility(View.GONE);
        // pause keeps the position, so a later play resumes where it stopped, unlike StopAndClose,
        // which rewinds.
        mediaPlayer.pause();
        playbackHandler.removeCallbacks(progressUpdater);
        equalizerGif.setImageDrawable(null);
        muteButton.setImageResource(R.drawable.ic_mute);
        // Every pause tries to show an interstitial; showInterstitialAd does nothing if none has
        // loaded.
        showInterstitialAd();
    }

    public void forward(View view) {
        // As in Act_Startup: the interstitial on the 2nd, 5th, 8th… press.
        if (++forwardClicks % 3 == 0) {
            showInterstitialAd();
        }
        playNextTrack(mediaPlayer);
    }

    public void backforward(View view) {
        // Counts separately from forwardClicks. Example: from 1, the presses raise it to 2, 3, 4,
        // 5…, and the ad comes at 3 and 6, which are the 2nd and 5th back presses.
        if (++backClicks % 3 == 0) {
            showInterstitialAd();
        }
        playPreviousTrack();
    }

    /**
     * Stops without releasing the player: it pauses, rewinds to 0 and stops the service, so play
     * can start the same song again from its start.
     */
    public void StopAndClose(View view) {
        playButton.setVisibility(View.VISIBLE);
        pauseButton.setVisibility(View.GONE);
        mediaPlayer.pause();
        // Rewinding after pause means the next play starts at the beginning instead of where
        // playback stopped.
        mediaPlayer.seekTo(0);
        equalizerGif.setImageDrawable(null);
        muteButton.setImageResource(R.drawable.ic_mute);
        // Also removes the progress chain, since stopNotificationService clears it while the
        // service flag is set.
        stopNotificationService();
        // Passing 0 cancels the sleep countdown; the pending close is removed right after.
        startSleepTimer(0L);
        // Removing a runnable that was never posted does nothing, so this also holds when no sleep
        // timer was set.
        timerHandler.removeCallbacks(timerRunnable);
        isProgressUpdating = false;
    }

    /**
     * Only acts while the flag is set, so calling it again, as onDestroy does after StopAndClose,
     * does nothing more.
     */
    public final void stopNotificationService() {
        if (isServiceRunning) {
            isServiceRunning = false;
            // Progress updates are tied to the service's lifetime here: stopping the service also
            // stops updating the seek bar and time.
            playbackHandler.removeCallbacks(progressUpdater);
            stopService(new Intent(this, NotificationService.class));
        }
    }

    /**
     * Sends the user to the home screen without finishing this activity, so the player and service
     * keep running.
     */
    public void minimizeApp(View view) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        // FLAG_ACTIVITY_NEW_TASK makes the launcher come up in its own task instead of being
        // stacked on this one.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /** Opens the sleep-timer dialog (Act_Startup's name for the same button). */
    public void muteUnmute(View view) {
        // Re-applied on each open. The listeners below are also made new each time and replace the
        // ones set before.
        sleepDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Touches outside the dialog do not close it, but the back key still does, because of
        // setCancelable(true).
        sleepDialog.setCanceledOnTouchOutside(false);
        sleepDialog.setCancelable(true);
        // Each duration option is wired to a listener and tag pair. Those listeners are what call
        // startSleepTimer with their lengths; the off option goes through
        // FavoriteSecondaryClickListener with tag 2.
        sleepDialog.findViewById(R.id.ll_15min).setOnClickListener(new FavoriteDialogClick(this, 17));
        sleepDialog.findViewById(R.id.llMinSleep).setOnClickListener(new FavoriteDialogClick(this, 28));
        sleepDialog.findViewById(R.id.ll_30min).setOnClickListener(new FavoriteButtonClickListener(this, 10));
        sleepDialog.findViewById(R.id.ll_60min).setOnClickListener(new FavoriteButtonClickListener(this, 21));
        sleepDialog.findViewById(R.id.llOff).setOnClickListener(new FavoriteSecondaryClickListener(this, 2));
        sleepDialog.show();
    }

    /**
     * cycleLength is in milliseconds. Any value of 0 or less takes the off branch below instead of
     * starting a timer.
     */
    public final void startSleepTimer(long cycleLength) {
        // A positive length replaces any running countdown and closes the screen after it.
        if (cycleLength > 0L) {
            // Cancelling the old countdown first keeps two countdowns from running at once when a
            // new length is chosen.
            if (isSleepTimerRunning) {
                sleepTimeCount.cancel();
            }
            // The countdown runs for cycleLength ms; what it shows on each tick is up to
            // ToastCountdownTimer with tag 0.
            sleepTimeCount = new ToastCountdownTimer(this, cycleLength, 0);
            isSleepTimerRunning = true;
            sleepTimeCount.start();
            // Marks timerRunnable as pending so onDestroy knows to remove it.
            isProgressUpdating = true;
            timerRunnable = new FavoriteTaskRunnable(this, 1);
            // The close fires after the same length the countdown runs. Example: 1,800,000 ms sets
            // both to 30 minutes.
            timerHandler.postDelayed(timerRunnable, cycleLength);
            // Returning here keeps the start path from falling into the off-path reset below.
            return;
        }
        // Off path, reached for 0 or a negative length. StopAndClose calls it with 0.
        sleepTimerEndMillis = 0L;
        // The countdown is cancelled only if one was ever started, because sleepTimeCount stays
        // null until the first start.
        if (isSleepTimerRunning) {
            sleepTimeCount.cancel();
        }
        // The dialog text goes back to its prompt with a zero clock, so the next open shows no
        // stale countdown.
        sleepTimerTextView.setText("إختر متى تريد أن يتوقف الاستماع أوتوماتيكياً \n 00:00:00");
    }

    /**
     * Asks for one interstitial. The result arrives later through AdLoadCallback with this
     * activity and tag 0, not through this method's return.
     */
    public final void loadAd() {
        // R.string.admob_interstitial is the interstitial unit id that Act_Startup loads too.
        InterstitialAd.load(this, getString(R.string.admob_interstitial), new AdRequest(new AdRequest.Builder()), new AdLoadCallback(this, 0));
    }

    public final void showInterstitialAd() {
        // Does nothing until an interstitial has loaded; FavoriteTaskRunnable 0 shows it a second
        // after the waiting dialog opens.
        if (interstitialAd != null) {
            // The loading dialog's layout and look are set again on each show, because the same
            // Dialog object is reused for every ad.
            loadingDialog.setContentView(R.layout.dialog_loading);
            // A ColorDrawable of 0 is fully transparent, so only the dialog_loading layout itself
            // is drawn over the screen.
            loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.show();
            // A new Handler on the main thread carries the delayed show, separate from
            // playbackHandler and timerHandler, so their removals never cancel it.
            new Handler().postDelayed(new FavoriteTaskRunnable(this, 0), 1000L);
            // Set on each show, so the dismissal of whichever ad is shown goes to
            // FavoriteDismissTask with tag 1.
            interstitialAd.setFullScreenContentCallback(new FavoriteDismissTask(this, 1));
        }
    }

    /**
     * Runs Play's in-app review flow. If the request fails, it opens the store listing instead.
     */
    public void RateNow(View view) {
        // The time before the request is passed to the completion listener, so it can measure how
        // long the review flow took.
        long start = System.currentTimeMillis();
        ReviewManager manager = ReviewManagerFactory.create(this);
        // The lambda runs when the request finishes, not during this call, so RateNow returns at
        // once.
        manager.requestReviewFlow().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                // launchReviewFlow needs the ReviewInfo the request produced, so it can only be
                // called after a successful request.
                manager.launchReviewFlow(this, task.getResult()).addOnCompleteListener(new PlayerTaskCompleteListener(this, start, 0));
            } else {
                openStoreListing();
            }
        });
    }

    public final void openStoreListing() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException e) {
            // The fallback opens the same listing over https, which a browser can handle.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    /**
     * Back never closes the screen directly: it always opens the exit dialog, whose options decide
     * what happens.
     */
    @Override
    public final void onBackPressed() {
        exitDialog.setCanceledOnTouchOutside(false);
        // The minimise view is both shown or hidden below and given its own listener, so it is
        // looked up once and used twice.
        View minimize = exitDialog.findViewById(R.id.favMinimize);
        TextView title = (TextView) exitDialog.findViewById(R.id.favExitTitle);
        // Minimising is only offered while the notification service runs.
        if (isServiceRunning) {
            title.setText("خروج + إيقاف الإستماع");
            minimize.setVisibility(View.VISIBLE);
        } else {
            title.setText("إغلاق التطبيق");
            minimize.setVisibility(View.GONE);
        }
        // The exit options use FavoriteMenuClick tags 0 to 3, each given exitDialog so the chosen
        // action can close it.
        exitDialog.findViewById(R.id.favBackMenu).setOnClickListener(new FavoriteMenuClick(this, exitDialog, 0));
        exitDialog.findViewById(R.id.favInstagram).setOnClickListener(new FavoriteMenuClick(this, exitDialog, 1));
        minimize.setOnClickListener(new FavoriteMenuClick(this, exitDialog, 2));
        exitDialog.findViewById(R.id.favStopClose).setOnClickListener(new FavoriteMenuClick(this, exitDialog, 3));
        // The app promotion options reuse the row listener classes with tags that no row uses:
        // FavoriteShareClickListener 15 and FavoriteMarketClick 15 and 26.
        exitDialog.findViewById(R.id.favAppAlgr).setOnClickListener(new FavoriteShareClickListener(this, 15));
        exitDialog.findViewById(R.id.favAppBnwr).setOnClickListener(new FavoriteMarketClick(this, 15));
        exitDialog.findViewById(R.id.favAppYroc).setOnClickListener(new FavoriteMarketClick(this, 26));
        // Listeners are attached again on each back press, replacing the earlier ones on the same
        // views.
        exitDialog.show();
    }

    /**
     * This runs for every touch before the views get it, so search focus is cleared wherever the
     * screen is touched.
     */
    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Losing focus this way lets FavoriteFocusListener hide the cursor.
        Act_Player.clearSearchFocus(this, motionEvent);
        // The touch is still passed on, so clearing focus does not block any click.
        return super.dispatchTouchEvent(motionEvent);
    }

    /**
     * Teardown order matters: the service is stopped before the player is released, and each timer
     * or dialog is closed only if its flag or showing state says it is live.
     */
    @Override
    public final void onDestroy() {
        // super is called first here; the cleanup below only touches this activity's own objects.
        super.onDestroy();
        // Also removes the progress chain, so it cannot run against the player after it is
        // released below.
        stopNotificationService();
        // The check guards against an earlier instance's onDestroy having already released the
        // shared static player and set it to null.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            // release frees the player's native resources; after this it cannot be used again.
            mediaPlayer.release();
            // Cleared so that later checks against the shared static field see that no player
            // exists.
            mediaPlayer = null;
        }
        if (isProgressUpdating) {
            // Removes the pending sleep close, so it cannot run on a destroyed activity.
            timerHandler.removeCallbacks(timerRunnable);
        }
        if (isSleepTimerRunning) {
            // Cancels the countdown so its ticks stop after the screen is gone.
            sleepTimeCount.cancel();
        }
        // Dialogs still showing are closed, since a dialog left open when its activity is
        // destroyed leaks its window.
        if (sleepDialog.isShowing()) {
            sleepDialog.dismiss();
        }
        if (exitDialog.isShowing()) {
            exitDialog.dismiss();
        }
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
