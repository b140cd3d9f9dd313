/*
 * Plays numbered raw tracks through one MediaPlayer and keeps a long scrolling list of song rows
 * in step with playback, with repeat modes, favourites, a sleep timer, ads and a rating flow
 * attached to its buttons. onCreate finds every LLSong, icSong and favSong view and gives each a
 * Player* listener built with this activity and a number. It then marks stored favourites, reads
 * preferences, schedules the rate prompt, requests an ad and starts the first song. Every change
 * of song goes through playS, which wraps the number into 1..songCount, repaints the rows,
 * replaces the MediaPlayer, restarts the progress task and starts the notification service.
 * forward, backforward and onTrackFinished choose the next number from curTrack and the repeat
 * string, then call playS. The helper classes receive this activity and reach its public fields,
 * so those fields are shared state.
 */
package net.evmevo.didincanon16;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import app.listeners.FavoriteFocusListener;
import app.listeners.MusicDatabase;
import app.listeners.PlayerActionListener;
import app.listeners.PlayerButtonListener;
import app.listeners.PlayerClickListener;
import app.listeners.PlayerDialogRunnable;
import app.listeners.PlayerDialogTask;
import app.listeners.PlayerItemClickListener;
import app.listeners.PlayerMenuClickListener;
import app.listeners.PlayerMenuListener;
import app.listeners.PlayerOptionClickListener;
import app.listeners.PlayerProgressTask;
import app.listeners.PlayerSelectClickListener;
import app.listeners.PlayerSocialListener;
import app.listeners.PlayerTaskCompleteListener;
import app.listeners.ScrollToCenterTask;
import app.listeners.SearchTextWatcher;
import app.listeners.ToastCountdownTimer;
import app.listeners.AdLoadCallback;

import model.Music;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import support.ViewHelper;

/**
 * The full player: songs 1..songCount (raw track1..track115) in the shared song list, favourites,
 * search, sleep timer, rate prompt and exit dialog, built like Act_Startup. The Player* listeners
 * reach its members under the names below: trackRowN and trackItemN (or trackButtonK for row
 * 90+K, repeatButton for row 10) are row LLSongN, trackIndicatorN (trackIconK, repeatIcon) its
 * icon icSongN, and favoriteViewN, tabButtonN, socialButtonN, actionButtonN, favoriteButtonN or
 * menuButtonN its favourite button favSongN.
 */
public class Act_Player extends AppCompatActivity {
    /**
     * Static, so it is read without an activity reference and reflects the instance that last ran
     * onStart, onStop or onDestroy: true from onStart, false from onStop and onDestroy.
     */
    public static boolean isInForeground;
    /**
     * Points at this same activity once onCreate has run, and is null before that.
     */
    public Act_Player activity;
    /**
     * playS replaces this on every song change and releases the old instance first; onDestroy
     * releases it and sets it back to null.
     */
    public MediaPlayer mediaPlayer;
    public MusicDatabase musicDatabase;
    /**
     * The highest valid song number, so valid numbers run from 1 to 115. Each number needs a
     * layout row LLSongN, an icon icSongN, a button favSongN and a raw resource trackN, because
     * all of them are looked up by name.
     */
    public int songCount = 115;
    /**
     * The 1-based number of the song that is playing. A step can briefly leave it at 0 or at
     * songCount + 1, and playS folds it back into range.
     */
    public int curTrack = 1;
    /**
     * Holds one of "off", "repeat_one" or "repeat_random". randomPlay cycles it, and
     * onTrackFinished and backforward branch on it by string equality, so these exact spellings
     * must stay in step.
     */
    public String repeat = "off";
    public String trackUri;
    public ImageButton playButton;
    public ImageButton pauseButton;
    public ImageButton skipButton;
    public ImageButton repeat_btn;
    public ImageButton sleepButton;
    public ImageView playIcon;
    public SeekBar seekBar;
    public TextView titleText;
    public EditText searchEditText;
    public ScrollView scrollView;
    public LinearLayout currentSongRow;
    /**
     * Created in onCreate with the no-argument constructor, so it posts to the main thread. It
     * carries only progress updates and is emptied at once by playS, pause and
     * stopNotificationService.
     */
    public Handler progressHandler;
    /**
     * Carries only sleepTimerTask. It is kept apart from progressHandler so that emptying the
     * progress queue on a song change leaves the sleep deadline in place.
     */
    public Handler uiHandler;
    /**
     * playS creates a new task for each song. play reposts this same instance after a pause.
     */
    public PlayerProgressTask progressTask;
    /**
     * Posted on uiHandler for the full sleep length. StopAndClose removes it, and onDestroy
     * removes it when sleepTimerActive is set.
     */
    public PlayerProgressTask sleepTimerTask;
    /**
     * Runs at the same time as sleepTimerTask. Before a new countdown replaces it, the old one is
     * cancelled.
     */
    public ToastCountdownTimer sleepCountdown;
    public Dialog sleepDialog;
    public Dialog stopDialog;
    public Dialog exitDialog;
    public Dialog promoDialog;
    public TextView sleepTimerText;
    public InterstitialAd interstitialAd;
    public String interstitialAdId;
    public String prefsName;
    public int sessionCount;
    public int interstitialCounter;
    /**
     * startSleepTimer resets this to 0 when the timer is cancelled.
     */
    public long sleepRemaining = 0L;
    /**
     * Set by a positive startSleepTimer and cleared by StopAndClose. onDestroy uses it to decide
     * whether sleepTimerTask must be removed.
     */
    public boolean sleepTimerActive = false;
    /**
     * Set when the first countdown starts. Each cancel call is guarded by it, so cancel is not
     * called while sleepCountdown is still null.
     */
    public boolean countdownRunning = false;
    public boolean sleepToggled = false;
    /**
     * Guards the start and stop of the notification service, so an Intent is sent only when this
     * flag changes value.
     */
    public boolean notificationStarted = false;
    public boolean hasStarted = false;
    /**
     * Both press counters start at 1. The first press raises a counter to 2 and the second to 3,
     * the first multiple of three; see forward.
     */
    public int forwardClicks = 1;
    public int backClicks = 1;
    /**
     * One field per list row, where row N has the id LLSongN. Several fields further down are
     * second names for these same views.
     */
    public LinearLayout trackRow1, trackRow2, trackRow3, trackRow4, trackRow5, trackRow6, trackRow7, trackRow8, trackRow9, trackRow10;
    public LinearLayout trackRow11, trackRow12, trackRow13, trackRow14, trackRow15, trackRow16, trackRow17, trackRow18, trackRow19, trackRow20;
    public LinearLayout trackRow21, trackRow22, trackRow23, trackRow24, trackRow25, trackRow26, trackRow27, trackRow28, trackRow29, trackRow30;
    public LinearLayout trackRow31, trackRow32, trackRow33, trackRow34, trackRow35, trackRow36, trackRow37, trackRow38, trackRow39, trackRow40;
    public LinearLayout trackRow41, trackRow42, trackRow43, trackRow44, trackRow45, trackRow46, trackRow47, trackRow48, trackRow49, trackRow50;
    public LinearLayout trackRow51, trackRow52, trackRow53, trackRow54, trackRow55, trackRow56, trackRow57, trackRow58, trackRow59, trackRow60;
    public LinearLayout trackRow61, trackRow62, trackRow63, trackRow64, trackRow65, trackRow66, trackRow67, trackRow68, trackRow69, trackRow70;
    public LinearLayout trackRow71, trackRow72, trackRow73, trackRow74, trackRow75, trackRow76, trackRow77, trackRow78, trackRow79, trackRow80;
    public LinearLayout trackRow81, trackRow82, trackRow83, trackRow84, trackRow85, trackRow86, trackRow87, trackRow88, trackRow89, trackRow90;
    public LinearLayout trackRow91, trackRow92, trackRow93, trackRow94, trackRow95, trackRow96, trackRow97, trackRow98, trackRow99, trackRow100;
    public LinearLayout trackRow101, trackRow102, trackRow103, trackRow104, trackRow105, trackRow106, trackRow107, trackRow108, trackRow109, trackRow110;
    public LinearLayout trackRow111, trackRow112, trackRow113, trackRow114, trackRow115;
    public LinearLayout repeatButton;
    public LinearLayout trackButton1, trackButton2, trackButton3, trackButton4, trackButton5, trackButton6, trackButton7, trackButton8, trackButton9, trackButton10;
    /**
     * trackItemN holds the same view as trackRowN. The numbers 10 and 91 to 100 are skipped
     * because those rows are kept as repeatButton and trackButton1 to trackButton10.
     */
    public LinearLayout trackItem1, trackItem2, trackItem3, trackItem4, trackItem5, trackItem6, trackItem7, trackItem8, trackItem9, trackItem11;
    public LinearLayout trackItem12, trackItem13, trackItem14, trackItem15, trackItem16, trackItem17, trackItem18, trackItem19, trackItem20, trackItem21;
    public LinearLayout trackItem22, trackItem23, trackItem24, trackItem25, trackItem26, trackItem27, trackItem28, trackItem29, trackItem30, trackItem31;
    public LinearLayout trackItem32, trackItem33, trackItem34, trackItem35, trackItem36, trackItem37, trackItem38, trackItem39, trackItem40, trackItem41;
    public LinearLayout trackItem42, trackItem43, trackItem44, trackItem45, trackItem46, trackItem47, trackItem48, trackItem49, trackItem50, trackItem51;
    public LinearLayout trackItem52, trackItem53, trackItem54, trackItem55, trackItem56, trackItem57, trackItem58, trackItem59, trackItem60, trackItem61;
    public LinearLayout trackItem62, trackItem63, trackItem64, trackItem65, trackItem66, trackItem67, trackItem68, trackItem69, trackItem70, trackItem71;
    public LinearLayout trackItem72, trackItem73, trackItem74, trackItem75, trackItem76, trackItem77, trackItem78, trackItem79, trackItem80, trackItem81;
    public LinearLayout trackItem82, trackItem83, trackItem84, trackItem85, trackItem86, trackItem87, trackItem88, trackItem89, trackItem90, trackItem101;
    public LinearLayout trackItem102, trackItem103, trackItem104, trackItem105, trackItem106, trackItem107, trackItem108, trackItem109, trackItem110, trackItem111;
    public LinearLayout trackItem112, trackItem113, trackItem114, trackItem115;
    public ImageView repeatIcon;
    /**
     * trackIconK is the icon icSong(90+K); for example, trackIcon3 is icSong93.
     */
    public ImageView trackIcon1, trackIcon2, trackIcon3, trackIcon4, trackIcon5, trackIcon6, trackIcon7, trackIcon8, trackIcon9, trackIcon10;
    public ImageView trackIndicator1, trackIndicator2, trackIndicator3, trackIndicator4, trackIndicator5, trackIndicator6, trackIndicator7, trackIndicator8, trackIndicator9, trackIndicator11;
    public ImageView trackIndicator12, trackIndicator13, trackIndicator14, trackIndicator15, trackIndicator16, trackIndicator17, trackIndicator18, trackIndicator19, trackIndicator20, trackIndicator21;
    public ImageView trackIndicator22, trackIndicator23, trackIndicator24, trackIndicator25, trackIndicator26, trackIndicator27, trackIndicator28, trackIndicator29, trackIndicator30, trackIndicator31;
    public ImageView trackIndicator32, trackIndicator33, trackIndicator34, trackIndicator35, trackIndicator36, trackIndicator37, trackIndicator38, trackIndicator39, trackIndicator40, trackIndicator41;
    public ImageView trackIndicator42, trackIndicator43, trackIndicator44, trackIndicator45, trackIndicator46, trackIndicator47, trackIndicator48, trackIndicator49, trackIndicator50, trackIndicator51;
    public ImageView trackIndicator52, trackIndicator53, trackIndicator54, trackIndicator55, trackIndicator56, trackIndicator57, trackIndicator58, trackIndicator59, trackIndicator60, trackIndicator61;
    public ImageView trackIndicator62, trackIndicator63, trackIndicator64, trackIndicator65, trackIndicator66, trackIndicator67, trackIndicator68, trackIndicator69, trackIndicator70, trackIndicator71;
    public ImageView trackIndicator72, trackIndicator73, trackIndicator74, trackIndicator75, trackIndicator76, trackIndicator77, trackIndicator78, trackIndicator79, trackIndicator80, trackIndicator81;
    public ImageView trackIndicator82, trackIndicator83, trackIndicator84, trackIndicator85, trackIndicator86, trackIndicator87, trackIndicator88, trackIndicator89, trackIndicator90, trackIndicator101;
    public ImageView trackIndicator102, trackIndicator103, trackIndicator104, trackIndicator105, trackIndicator106, trackIndicator107, trackIndicator108, trackIndicator109, trackIndicator110, trackIndicator111;
    public ImageView trackIndicator112, trackIndicator113, trackIndicator114, trackIndicator115;
    public ImageView actionButton17, actionButton18, actionButton19, actionButton20, actionButton21, actionButton22, actionButton23, actionButton24, actionButton25, actionButton26;
    public ImageView actionButton27, actionButton28, actionButton29, actionButton30, actionButton31, actionButton32, actionButton33, actionButton34, actionButton35, actionButton36;
    public ImageView actionButton37, actionButton38, actionButton39, actionButton40, actionButton41, actionButton42, actionButton43, actionButton44, actionButton45, actionButton46;
    public ImageView actionButton47, actionButton48, actionButton49, actionButton50, actionButton51, actionButton52, actionButton53, actionButton54, actionButton55, actionButton56;
    public ImageView actionButton57, actionButton58, actionButton59, actionButton60, actionButton61, actionButton62, actionButton63, actionButton64, actionButton65, actionButton66;
    public ImageView actionButton67, actionButton68, actionButton69, actionButton70;
    public ImageView favoriteButton105, favoriteButton106, favoriteButton107, favoriteButton108, favoriteButton109, favoriteButton110;
    public ImageView favoriteView1, favoriteView7, favoriteView8, favoriteView9, favoriteView10, favoriteView71, favoriteView72, favoriteView73, favoriteView74, favoriteView75;
    public ImageView favoriteView76, favoriteView77, favoriteView78, favoriteView79, favoriteView80, favoriteView81, favoriteView82, favoriteView83, favoriteView84, favoriteView85;
    public ImageView favoriteView86, favoriteView87, favoriteView88, favoriteView89, favoriteView90, favoriteView91, favoriteView92, favoriteView93, favoriteView94, favoriteView95;
    public ImageView favoriteView96, favoriteView97, favoriteView98, favoriteView99, favoriteView100, favoriteView101, favoriteView102, favoriteView103, favoriteView104;
    public ImageView menuButton111, menuButton112, menuButton113, menuButton114, menuButton115;
    public ImageView socialButton11, socialButton12, socialButton13, socialButton14, socialButton15, socialButton16;
    public ImageView tabButton2, tabButton3, tabButton4, tabButton5, tabButton6;

    /** The same hh:mm:ss clock as the demo player's. */
    public static String formatTime(Act_Player player, long millis) {
        // The player argument is not read. The clock text comes from Act_Startup.formatTime, which
        // is called with null as its first argument.
        return Act_Startup.formatTime(null, millis);
    }

    /**
     * Builds the screen in a fixed order. Dialogs come first, so their inner views exist before
     * listeners are attached; then the list views and their listeners; then stored favourites,
     * preferences, the delayed rate prompt and the ad request. playS comes last, because it needs
     * scrollView, the play and pause buttons and every row view to be found already.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must come before any findViewById call in this method; before the layout is set, every
        // lookup returns null.
        setContentView(R.layout.activity_player);
        activity = this;
        // Opened once per activity. toggleFavorite and the favourite-marking loop read and write
        // it.
        musicDatabase = new MusicDatabase(this);
        progressHandler = new Handler();
        uiHandler = new Handler();
        stopDialog = new Dialog(this);
        promoDialog = new Dialog(this);
        sleepDialog = new Dialog(this);
        // The layout is set at creation so that sleepTimerText and the timer rows can be found and
        // wired here. muteUnmute then only has to show the dialog.
        sleepDialog.setContentView(R.layout.dialog_sleep);
        sleepTimerText = (TextView) sleepDialog.findViewById(R.id.sleepText);
        exitDialog = new Dialog(this);
        // The same applies to the exit dialog: its buttons are found and wired below, and
        // onBackPressed only shows it.
        exitDialog.setContentView(R.layout.player_exit);
        playButton = findViewById(R.id.playButton);
        pauseButton = findViewById(R.id.pauseButton);
        skipButton = findViewById(R.id.nextButton);
        repeat_btn = findViewById(R.id.repeat_btn);
        // Both fields refer to the same view, the one with the id sleepButton.
        playIcon = sleepButton = findViewById(R.id.sleepButton);
        seekBar = findViewById(R.id.seekBar);
        // titleText holds the view whose id is timeText.
        titleText = findViewById(R.id.timeText);
        scrollView = findViewById(R.id.playerScroll);
        searchEditText = findViewById(R.id.searchEditText);
        // Each helper class is built with this activity and a number. The same classes appear
        // again below with other numbers, so a number means something only together with its
        // class.
        searchEditText.addTextChangedListener(new SearchTextWatcher(this, 1));
        searchEditText.setOnFocusChangeListener(new FavoriteFocusListener(this, 1));
        searchEditText.setOnClickListener(new PlayerOptionClickListener(this, 23));
        // A chained assignment stores one LinearLayout under both names, so trackItem1 and
        // trackRow1 are the same object. Each of these lines finds a row, its icon and its
        // favourite button by their numbered ids; the field name each view is kept under depends
        // on the row, as the class comment lists.
        trackItem1 = trackRow1 = findViewById(R.id.LLSong1); trackIndicator1 = findViewById(R.id.icSong1); favoriteView1 = findViewById(R.id.favSong1);
        trackItem2 = trackRow2 = findViewById(R.id.LLSong2); trackIndicator2 = findViewById(R.id.icSong2); tabButton2 = findViewById(R.id.favSong2);
        trackItem3 = trackRow3 = findViewById(R.id.LLSong3); trackIndicator3 = findViewById(R.id.icSong3); tabButton3 = findViewById(R.id.favSong3);
        trackItem4 = trackRow4 = findViewById(R.id.LLSong4); trackIndicator4 = findViewById(R.id.icSong4); tabButton4 = findViewById(R.id.favSong4);
        trackItem5 = trackRow5 = findViewById(R.id.LLSong5); trackIndicator5 = findViewById(R.id.icSong5); tabButton5 = findViewById(R.id.favSong5);
        trackItem6 = trackRow6 = findViewById(R.id.LLSong6); trackIndicator6 = findViewById(R.id.icSong6); tabButton6 = findViewById(R.id.favSong6);
        trackItem7 = trackRow7 = findViewById(R.id.LLSong7); trackIndicator7 = findViewById(R.id.icSong7); favoriteView7 = findViewById(R.id.favSong7);
        trackItem8 = trackRow8 = findViewById(R.id.LLSong8); trackIndicator8 = findViewById(R.id.icSong8); favoriteView8 = findViewById(R.id.favSong8);
        trackItem9 = trackRow9 = findViewById(R.id.LLSong9); trackIndicator9 = findViewById(R.id.icSong9); favoriteView9 = findViewById(R.id.favSong9);
        // Row 10's row and icon are kept as repeatButton and repeatIcon. trackRow10 still refers
        // to the same row.
        repeatButton = trackRow10 = findViewById(R.id.LLSong10); repeatIcon = findViewById(R.id.icSong10); favoriteView10 = findViewById(R.id.favSong10);
        trackItem11 = trackRow11 = findViewById(R.id.LLSong11); trackIndicator11 = findViewById(R.id.icSong11); socialButton11 = findViewById(R.id.favSong11);
        trackItem12 = trackRow12 = findViewById(R.id.LLSong12); trackIndicator12 = findViewById(R.id.icSong12); socialButton12 = findViewById(R.id.favSong12);
        trackItem13 = trackRow13 = findViewById(R.id.LLSong13); trackIndicator13 = findViewById(R.id.icSong13); socialButton13 = findViewById(R.id.favSong13);
        trackItem14 = trackRow14 = findViewById(R.id.LLSong14); trackIndicator14 = findViewById(R.id.icSong14); socialButton14 = findViewById(R.id.favSong14);
        trackItem15 = trackRow15 = findViewById(R.id.LLSong15); trackIndicator15 = findViewById(R.id.icSong15); socialButton15 = findViewById(R.id.favSong15);
        trackItem16 = trackRow16 = findViewById(R.id.LLSong16); trackIndicator16 = findViewById(R.id.icSong16); socialButton16 = findViewById(R.id.favSong16);
        trackItem17 = trackRow17 = findViewById(R.id.LLSong17); trackIndicator17 = findViewById(R.id.icSong17); actionButton17 = findViewById(R.id.favSong17);
        trackItem18 = trackRow18 = findViewById(R.id.LLSong18); trackIndicator18 = findViewById(R.id.icSong18); actionButton18 = findViewById(R.id.favSong18);
        trackItem19 = trackRow19 = findViewById(R.id.LLSong19); trackIndicator19 = findViewById(R.id.icSong19); actionButton19 = findViewById(R.id.favSong19);
        trackItem20 = trackRow20 = findViewById(R.id.LLSong20); trackIndicator20 = findViewById(R.id.icSong20); actionButton20 = findViewById(R.id.favSong20);
        trackItem21 = trackRow21 = findViewById(R.id.LLSong21); trackIndicator21 = findViewById(R.id.icSong21); actionButton21 = findViewById(R.id.favSong21);
        trackItem22 = trackRow22 = findViewById(R.id.LLSong22); trackIndicator22 = findViewById(R.id.icSong22); actionButton22 = findViewById(R.id.favSong22);
        trackItem23 = trackRow23 = findViewById(R.id.LLSong23); trackIndicator23 = findViewById(R.id.icSong23); actionButton23 = findViewById(R.id.favSong23);
        trackItem24 = trackRow24 = findViewById(R.id.LLSong24); trackIndicator24 = findViewById(R.id.icSong24); actionButton24 = findViewById(R.id.favSong24);
        trackItem25 = trackRow25 = findViewById(R.id.LLSong25); trackIndicator25 = findViewById(R.id.icSong25); actionButton25 = findViewById(R.id.favSong25);
        trackItem26 = trackRow26 = findViewById(R.id.LLSong26); trackIndicator26 = findViewById(R.id.icSong26); actionButton26 = findViewById(R.id.favSong26);
        trackItem27 = trackRow27 = findViewById(R.id.LLSong27); trackIndicator27 = findViewById(R.id.icSong27); actionButton27 = findViewById(R.id.favSong27);
        trackItem28 = trackRow28 = findViewById(R.id.LLSong28); trackIndicator28 = findViewById(R.id.icSong28); actionButton28 = findViewById(R.id.favSong28);
        trackItem29 = trackRow29 = findViewById(R.id.LLSong29); trackIndicator29 = findViewById(R.id.icSong29); actionButton29 = findViewById(R.id.favSong29);
        trackItem30 = trackRow30 = findViewById(R.id.LLSong30); trackIndicator30 = findViewById(R.id.icSong30); actionButton30 = findViewById(R.id.favSong30);
        trackItem31 = trackRow31 = findViewById(R.id.LLSong31); trackIndicator31 = findViewById(R.id.icSong31); actionButton31 = findViewById(R.id.favSong31);
        trackItem32 = trackRow32 = findViewById(R.id.LLSong32); trackIndicator32 = findViewById(R.id.icSong32); actionButton32 = findViewById(R.id.favSong32);
        trackItem33 = trackRow33 = findViewById(R.id.LLSong33); trackIndicator33 = findViewById(R.id.icSong33); actionButton33 = findViewById(R.id.favSong33);
        trackItem34 = trackRow34 = findViewById(R.id.LLSong34); trackIndicator34 = findViewById(R.id.icSong34); actionButton34 = findViewById(R.id.favSong34);
        trackItem35 = trackRow35 = findViewById(R.id.LLSong35); trackIndicator35 = findViewById(R.id.icSong35); actionButton35 = findViewById(R.id.favSong35);
        trackItem36 = trackRow36 = findViewById(R.id.LLSong36); trackIndicator36 = findViewById(R.id.icSong36); actionButton36 = findViewById(R.id.favSong36);
        trackItem37 = trackRow37 = findViewById(R.id.LLSong37); trackIndicator37 = findViewById(R.id.icSong37); actionButton37 = findViewById(R.id.favSong37);
        trackItem38 = trackRow38 = findViewById(R.id.LLSong38); trackIndicator38 = findViewById(R.id.icSong38); actionButton38 = findViewById(R.id.favSong38);
        trackItem39 = trackRow39 = findViewById(R.id.LLSong39); trackIndicator39 = findViewById(R.id.icSong39); actionButton39 = findViewById(R.id.favSong39);
        trackItem40 = trackRow40 = findViewById(R.id.LLSong40); trackIndicator40 = findViewById(R.id.icSong40); actionButton40 = findViewById(R.id.favSong40);
        trackItem41 = trackRow41 = findViewById(R.id.LLSong41); trackIndicator41 = findViewById(R.id.icSong41); actionButton41 = findViewById(R.id.favSong41);
        trackItem42 = trackRow42 = findViewById(R.id.LLSong42); trackIndicator42 = findViewById(R.id.icSong42); actionButton42 = findViewById(R.id.favSong42);
        trackItem43 = trackRow43 = findViewById(R.id.LLSong43); trackIndicator43 = findViewById(R.id.icSong43); actionButton43 = findViewById(R.id.favSong43);
        trackItem44 = trackRow44 = findViewById(R.id.LLSong44); trackIndicator44 = findViewById(R.id.icSong44); actionButton44 = findViewById(R.id.favSong44);
        trackItem45 = trackRow45 = findViewById(R.id.LLSong45); trackIndicator45 = findViewById(R.id.icSong45); actionButton45 = findViewById(R.id.favSong45);
        trackItem46 = trackRow46 = findViewById(R.id.LLSong46); trackIndicator46 = findViewById(R.id.icSong46); actionButton46 = findViewById(R.id.favSong46);
        trackItem47 = trackRow47 = findViewById(R.id.LLSong47); trackIndicator47 = findViewById(R.id.icSong47); actionButton47 = findViewById(R.id.favSong47);
        trackItem48 = trackRow48 = findViewById(R.id.LLSong48); trackIndicator48 = findViewById(R.id.icSong48); actionButton48 = findViewById(R.id.favSong48);
        trackItem49 = trackRow49 = findViewById(R.id.LLSong49); trackIndicator49 = findViewById(R.id.icSong49); actionButton49 = findViewById(R.id.favSong49);
        trackItem50 = trackRow50 = findViewById(R.id.LLSong50); trackIndicator50 = findViewById(R.id.icSong50); actionButton50 = findViewById(R.id.favSong50);
        trackItem51 = trackRow51 = findViewById(R.id.LLSong51); trackIndicator51 = findViewById(R.id.icSong51); actionButton51 = findViewById(R.id.favSong51);
        trackItem52 = trackRow52 = findViewById(R.id.LLSong52); trackIndicator52 = findViewById(R.id.icSong52); actionButton52 = findViewById(R.id.favSong52);
        trackItem53 = trackRow53 = findViewById(R.id.LLSong53); trackIndicator53 = findViewById(R.id.icSong53); actionButton53 = findViewById(R.id.favSong53);
        trackItem54 = trackRow54 = findViewById(R.id.LLSong54); trackIndicator54 = findViewById(R.id.icSong54); actionButton54 = findViewById(R.id.favSong54);
        trackItem55 = trackRow55 = findViewById(R.id.LLSong55); trackIndicator55 = findViewById(R.id.icSong55); actionButton55 = findViewById(R.id.favSong55);
        trackItem56 = trackRow56 = findViewById(R.id.LLSong56); trackIndicator56 = findViewById(R.id.icSong56); actionButton56 = findViewById(R.id.favSong56);
        trackItem57 = trackRow57 = findViewById(R.id.LLSong57); trackIndicator57 = findViewById(R.id.icSong57); actionButton57 = findViewById(R.id.favSong57);
        trackItem58 = trackRow58 = findViewById(R.id.LLSong58); trackIndicator58 = findViewById(R.id.icSong58); actionButton58 = findViewById(R.id.favSong58);
        trackItem59 = trackRow59 = findViewById(R.id.LLSong59); trackIndicator59 = findViewById(R.id.icSong59); actionButton59 = findViewById(R.id.favSong59);
        trackItem60 = trackRow60 = findViewById(R.id.LLSong60); trackIndicator60 = findViewById(R.id.icSong60); actionButton60 = findViewById(R.id.favSong60);
        trackItem61 = trackRow61 = findViewById(R.id.LLSong61); trackIndicator61 = findViewById(R.id.icSong61); actionButton61 = findViewById(R.id.favSong61);
        trackItem62 = trackRow62 = findViewById(R.id.LLSong62); trackIndicator62 = findViewById(R.id.icSong62); actionButton62 = findViewById(R.id.favSong62);
        trackItem63 = trackRow63 = findViewById(R.id.LLSong63); trackIndicator63 = findViewById(R.id.icSong63); actionButton63 = findViewById(R.id.favSong63);
        trackItem64 = trackRow64 = findViewById(R.id.LLSong64); trackIndicator64 = findViewById(R.id.icSong64); actionButton64 = findViewById(R.id.favSong64);
        trackItem65 = trackRow65 = findViewById(R.id.LLSong65); trackIndicator65 = findViewById(R.id.icSong65); actionButton65 = findViewById(R.id.favSong65);
        trackItem66 = trackRow66 = findViewById(R.id.LLSong66); trackIndicator66 = findViewById(R.id.icSong66); actionButton66 = findViewById(R.id.favSong66);
        trackItem67 = trackRow67 = findViewById(R.id.LLSong67); trackIndicator67 = findViewById(R.id.icSong67); actionButton67 = findViewById(R.id.favSong67);
        trackItem68 = trackRow68 = findViewById(R.id.LLSong68); trackIndicator68 = findViewById(R.id.icSong68); actionButton68 = findViewById(R.id.favSong68);
        trackItem69 = trackRow69 = findViewById(R.id.LLSong69); trackIndicator69 = findViewById(R.id.icSong69); actionButton69 = findViewById(R.id.favSong69);
        trackItem70 = trackRow70 = findViewById(R.id.LLSong70); trackIndicator70 = findViewById(R.id.icSong70); actionButton70 = findViewById(R.id.favSong70);
        trackItem71 = trackRow71 = findViewById(R.id.LLSong71); trackIndicator71 = findViewById(R.id.icSong71); favoriteView71 = findViewById(R.id.favSong71);
        trackItem72 = trackRow72 = findViewById(R.id.LLSong72); trackIndicator72 = findViewById(R.id.icSong72); favoriteView72 = findViewById(R.id.favSong72);
        trackItem73 = trackRow73 = findViewById(R.id.LLSong73); trackIndicator73 = findViewById(R.id.icSong73); favoriteView73 = findViewById(R.id.favSong73);
        trackItem74 = trackRow74 = findViewById(R.id.LLSong74); trackIndicator74 = findViewById(R.id.icSong74); favoriteView74 = findViewById(R.id.favSong74);
        trackItem75 = trackRow75 = findViewById(R.id.LLSong75); trackIndicator75 = findViewById(R.id.icSong75); favoriteView75 = findViewById(R.id.favSong75);
        trackItem76 = trackRow76 = findViewById(R.id.LLSong76); trackIndicator76 = findViewById(R.id.icSong76); favoriteView76 = findViewById(R.id.favSong76);
        trackItem77 = trackRow77 = findViewById(R.id.LLSong77); trackIndicator77 = findViewById(R.id.icSong77); favoriteView77 = findViewById(R.id.favSong77);
        trackItem78 = trackRow78 = findViewById(R.id.LLSong78); trackIndicator78 = findViewById(R.id.icSong78); favoriteView78 = findViewById(R.id.favSong78);
        trackItem79 = trackRow79 = findViewById(R.id.LLSong79); trackIndicator79 = findViewById(R.id.icSong79); favoriteView79 = findViewById(R.id.favSong79);
        trackItem80 = trackRow80 = findViewById(R.id.LLSong80); trackIndicator80 = findViewById(R.id.icSong80); favoriteView80 = findViewById(R.id.favSong80);
        trackItem81 = trackRow81 = findViewById(R.id.LLSong81); trackIndicator81 = findViewById(R.id.icSong81); favoriteView81 = findViewById(R.id.favSong81);
        trackItem82 = trackRow82 = findViewById(R.id.LLSong82); trackIndicator82 = findViewById(R.id.icSong82); favoriteView82 = findViewById(R.id.favSong82);
        trackItem83 = trackRow83 = findViewById(R.id.LLSong83); trackIndicator83 = findViewById(R.id.icSong83); favoriteView83 = findViewById(R.id.favSong83);
        trackItem84 = trackRow84 = findViewById(R.id.LLSong84); trackIndicator84 = findViewById(R.id.icSong84); favoriteView84 = findViewById(R.id.favSong84);
        trackItem85 = trackRow85 = findViewById(R.id.LLSong85); trackIndicator85 = findViewById(R.id.icSong85); favoriteView85 = findViewById(R.id.favSong85);
        trackItem86 = trackRow86 = findViewById(R.id.LLSong86); trackIndicator86 = findViewById(R.id.icSong86); favoriteView86 = findViewById(R.id.favSong86);
        trackItem87 = trackRow87 = findViewById(R.id.LLSong87); trackIndicator87 = findViewById(R.id.icSong87); favoriteView87 = findViewById(R.id.favSong87);
        trackItem88 = trackRow88 = findViewById(R.id.LLSong88); trackIndicator88 = findViewById(R.id.icSong88); favoriteView88 = findViewById(R.id.favSong88);
        trackItem89 = trackRow89 = findViewById(R.id.LLSong89); trackIndicator89 = findViewById(R.id.icSong89); favoriteView89 = findViewById(R.id.favSong89);
        trackItem90 = trackRow90 = findViewById(R.id.LLSong90); trackIndicator90 = findViewById(R.id.icSong90); favoriteView90 = findViewById(R.id.favSong90);
        // Rows 91 to 100 are kept as trackButton1 to trackButton10, with icons trackIcon1 to
        // trackIcon10; the field number is 90 less than the row number.
        trackButton1 = trackRow91 = findViewById(R.id.LLSong91); trackIcon1 = findViewById(R.id.icSong91); favoriteView91 = findViewById(R.id.favSong91);
        trackButton2 = trackRow92 = findViewById(R.id.LLSong92); trackIcon2 = findViewById(R.id.icSong92); favoriteView92 = findViewById(R.id.favSong92);
        trackButton3 = trackRow93 = findViewById(R.id.LLSong93); trackIcon3 = findViewById(R.id.icSong93); favoriteView93 = findViewById(R.id.favSong93);
        trackButton4 = trackRow94 = findViewById(R.id.LLSong94); trackIcon4 = findViewById(R.id.icSong94); favoriteView94 = findViewById(R.id.favSong94);
        trackButton5 = trackRow95 = findViewById(R.id.LLSong95); trackIcon5 = findViewById(R.id.icSong95); favoriteView95 = findViewById(R.id.favSong95);
        trackButton6 = trackRow96 = findViewById(R.id.LLSong96); trackIcon6 = findViewById(R.id.icSong96); favoriteView96 = findViewById(R.id.favSong96);
        trackButton7 = trackRow97 = findViewById(R.id.LLSong97); trackIcon7 = findViewById(R.id.icSong97); favoriteView97 = findViewById(R.id.favSong97);
        trackButton8 = trackRow98 = findViewById(R.id.LLSong98); trackIcon8 = findViewById(R.id.icSong98); favoriteView98 = findViewById(R.id.favSong98);
        trackButton9 = trackRow99 = findViewById(R.id.LLSong99); trackIcon9 = findViewById(R.id.icSong99); favoriteView99 = findViewById(R.id.favSong99);
        trackButton10 = trackRow100 = findViewById(R.id.LLSong100); trackIcon10 = findViewById(R.id.icSong100); favoriteView100 = findViewById(R.id.favSong100);
        trackItem101 = trackRow101 = findViewById(R.id.LLSong101); trackIndicator101 = findViewById(R.id.icSong101); favoriteView101 = findViewById(R.id.favSong101);
        trackItem102 = trackRow102 = findViewById(R.id.LLSong102); trackIndicator102 = findViewById(R.id.icSong102); favoriteView102 = findViewById(R.id.favSong102);
        trackItem103 = trackRow103 = findViewById(R.id.LLSong103); trackIndicator103 = findViewById(R.id.icSong103); favoriteView103 = findViewById(R.id.favSong103);
        trackItem104 = trackRow104 = findViewById(R.id.LLSong104); trackIndicator104 = findViewById(R.id.icSong104); favoriteView104 = findViewById(R.id.favSong104);
        trackItem105 = trackRow105 = findViewById(R.id.LLSong105); trackIndicator105 = findViewById(R.id.icSong105); favoriteButton105 = findViewById(R.id.favSong105);
        trackItem106 = trackRow106 = findViewById(R.id.LLSong106); trackIndicator106 = findViewById(R.id.icSong106); favoriteButton106 = findViewById(R.id.favSong106);
        trackItem107 = trackRow107 = findViewById(R.id.LLSong107); trackIndicator107 = findViewById(R.id.icSong107); favoriteButton107 = findViewById(R.id.favSong107);
        trackItem108 = trackRow108 = findViewById(R.id.LLSong108); trackIndicator108 = findViewById(R.id.icSong108); favoriteButton108 = findViewById(R.id.favSong108);
        trackItem109 = trackRow109 = findViewById(R.id.LLSong109); trackIndicator109 = findViewById(R.id.icSong109); favoriteButton109 = findViewById(R.id.favSong109);
        trackItem110 = trackRow110 = findViewById(R.id.LLSong110); trackIndicator110 = findViewById(R.id.icSong110); favoriteButton110 = findViewById(R.id.favSong110);
        trackItem111 = trackRow111 = findViewById(R.id.LLSong111); trackIndicator111 = findViewById(R.id.icSong111); menuButton111 = findViewById(R.id.favSong111);
        trackItem112 = trackRow112 = findViewById(R.id.LLSong112); trackIndicator112 = findViewById(R.id.icSong112); menuButton112 = findViewById(R.id.favSong112);
        trackItem113 = trackRow113 = findViewById(R.id.LLSong113); trackIndicator113 = findViewById(R.id.icSong113); menuButton113 = findViewById(R.id.favSong113);
        trackItem114 = trackRow114 = findViewById(R.id.LLSong114); trackIndicator114 = findViewById(R.id.icSong114); menuButton114 = findViewById(R.id.favSong114);
        trackItem115 = trackRow115 = findViewById(R.id.LLSong115); trackIndicator115 = findViewById(R.id.icSong115); menuButton115 = findViewById(R.id.favSong115);
        // Each row and each favourite button gets its own listener instance. The class and number
        // pairs do not follow row order and some numbers recur across classes. If a row is moved
        // in the layout, it must keep the exact pair written for it here.
        trackRow1.setOnClickListener(new PlayerOptionClickListener(this, 9)); favoriteView1.setOnClickListener(new PlayerMenuClickListener(this, 14));
        trackRow2.setOnClickListener(new PlayerSelectClickListener(this, 6)); tabButton2.setOnClickListener(new PlayerActionListener(this, 4));
        trackRow3.setOnClickListener(new PlayerSelectClickListener(this, 17)); tabButton3.setOnClickListener(new PlayerActionListener(this, 16));
        trackRow4.setOnClickListener(new PlayerSelectClickListener(this, 28)); tabButton4.setOnClickListener(new PlayerActionListener(this, 28));
        trackRow5.setOnClickListener(new PlayerMenuClickListener(this, 9)); tabButton5.setOnClickListener(new PlayerSocialListener(this, 10));
        trackRow6.setOnClickListener(new PlayerMenuClickListener(this, 22)); tabButton6.setOnClickListener(new PlayerSocialListener(this, 22));
        trackRow7.setOnClickListener(new PlayerItemClickListener(this, 4)); favoriteView7.setOnClickListener(new PlayerClickListener(this, 1));
        trackRow8.setOnClickListener(new PlayerItemClickListener(this, 16)); favoriteView8.setOnClickListener(new PlayerClickListener(this, 13));
        trackRow9.setOnClickListener(new PlayerItemClickListener(this, 28)); favoriteView9.setOnClickListener(new PlayerClickListener(this, 25));
        trackRow10.setOnClickListener(new PlayerButtonListener(this, 11)); favoriteView10.setOnClickListener(new PlayerOptionClickListener(this, 6));
        trackRow11.setOnClickListener(new PlayerOptionClickListener(this, 20)); socialButton11.setOnClickListener(new PlayerButtonListener(this, 18));
        trackRow12.setOnClickListener(new PlayerOptionClickListener(this, 27)); socialButton12.setOnClickListener(new PlayerButtonListener(this, 24));
        trackRow13.setOnClickListener(new PlayerOptionClickListener(this, 28)); socialButton13.setOnClickListener(new PlayerButtonListener(this, 25));
        trackRow14.setOnClickListener(new PlayerOptionClickListener(this, 29)); socialButton14.setOnClickListener(new PlayerButtonListener(this, 26));
        trackRow15.setOnClickListener(new PlayerSelectClickListener(this, 0)); socialButton15.setOnClickListener(new PlayerButtonListener(this, 27));
        trackRow16.setOnClickListener(new PlayerSelectClickListener(this, 1)); socialButton16.setOnClickListener(new PlayerButtonListener(this, 29));
        trackRow17.setOnClickListener(new PlayerSelectClickListener(this, 2)); actionButton17.setOnClickListener(new PlayerActionListener(this, 0));
        trackRow18.setOnClickListener(new PlayerSelectClickListener(this, 3)); actionButton18.setOnClickListener(new PlayerActionListener(this, 1));
        trackRow19.setOnClickListener(new PlayerSelectClickListener(this, 4)); actionButton19.setOnClickListener(new PlayerActionListener(this, 2));
        trackRow20.setOnClickListener(new PlayerSelectClickListener(this, 5)); actionButton20.setOnClickListener(new PlayerActionListener(this, 3));
        trackRow21.setOnClickListener(new PlayerSelectClickListener(this, 7)); actionButton21.setOnClickListener(new PlayerActionListener(this, 5));
        trackRow22.setOnClickListener(new PlayerSelectClickListener(this, 8)); actionButton22.setOnClickListener(new PlayerActionListener(this, 6));
        trackRow23.setOnClickListener(new PlayerSelectClickListener(this, 9)); actionButton23.setOnClickListener(new PlayerActionListener(this, 7));
        trackRow24.setOnClickListener(new PlayerSelectClickListener(this, 10)); actionButton24.setOnClickListener(new PlayerActionListener(this, 8));
        trackRow25.setOnClickListener(new PlayerSelectClickListener(this, 11)); actionButton25.setOnClickListener(new PlayerActionListener(this, 10));
        trackRow26.setOnClickListener(new PlayerSelectClickListener(this, 12)); actionButton26.setOnClickListener(new PlayerActionListener(this, 11));
        trackRow27.setOnClickListener(new PlayerSelectClickListener(this, 13)); actionButton27.setOnClickListener(new PlayerActionListener(this, 12));
        trackRow28.setOnClickListener(new PlayerSelectClickListener(this, 14)); actionButton28.setOnClickListener(new PlayerActionListener(this, 13));
        trackRow29.setOnClickListener(new PlayerSelectClickListener(this, 15)); actionButton29.setOnClickListener(new PlayerActionListener(this, 14));
        trackRow30.setOnClickListener(new PlayerSelectClickListener(this, 16)); actionButton30.setOnClickListener(new PlayerActionListener(this, 15));
        trackRow31.setOnClickListener(new PlayerSelectClickListener(this, 18)); actionButton31.setOnClickListener(new PlayerActionListener(this, 17));
        trackRow32.setOnClickListener(new PlayerSelectClickListener(this, 19)); actionButton32.setOnClickListener(new PlayerActionListener(this, 18));
        trackRow33.setOnClickListener(new PlayerSelectClickListener(this, 20)); actionButton33.setOnClickListener(new PlayerActionListener(this, 19));
        trackRow34.setOnClickListener(new PlayerSelectClickListener(this, 21)); actionButton34.setOnClickListener(new PlayerActionListener(this, 21));
        trackRow35.setOnClickListener(new PlayerSelectClickListener(this, 22)); actionButton35.setOnClickListener(new PlayerActionListener(this, 22));
        trackRow36.setOnClickListener(new PlayerSelectClickListener(this, 23)); actionButton36.setOnClickListener(new PlayerActionListener(this, 23));
        trackRow37.setOnClickListener(new PlayerSelectClickListener(this, 24)); actionButton37.setOnClickListener(new PlayerActionListener(this, 24));
        trackRow38.setOnClickListener(new PlayerSelectClickListener(this, 25)); actionButton38.setOnClickListener(new PlayerActionListener(this, 25));
        trackRow39.setOnClickListener(new PlayerSelectClickListener(this, 26)); actionButton39.setOnClickListener(new PlayerActionListener(this, 26));
        trackRow40.setOnClickListener(new PlayerSelectClickListener(this, 27)); actionButton40.setOnClickListener(new PlayerActionListener(this, 27));
        trackRow41.setOnClickListener(new PlayerSelectClickListener(this, 29)); actionButton41.setOnClickListener(new PlayerActionListener(this, 29));
        trackRow42.setOnClickListener(new PlayerMenuClickListener(this, 0)); actionButton42.setOnClickListener(new PlayerSocialListener(this, 0));
        trackRow43.setOnClickListener(new PlayerMenuClickListener(this, 1)); actionButton43.setOnClickListener(new PlayerSocialListener(this, 2));
        trackRow44.setOnClickListener(new PlayerMenuClickListener(this, 2)); actionButton44.setOnClickListener(new PlayerSocialListener(this, 3));
        trackRow45.setOnClickListener(new PlayerMenuClickListener(this, 3)); actionButton45.setOnClickListener(new PlayerSocialListener(this, 4));
        trackRow46.setOnClickListener(new PlayerMenuClickListener(this, 4)); actionButton46.setOnClickListener(new PlayerSocialListener(this, 5));
        trackRow47.setOnClickListener(new PlayerMenuClickListener(this, 5)); actionButton47.setOnClickListener(new PlayerSocialListener(this, 6));
        trackRow48.setOnClickListener(new PlayerMenuClickListener(this, 6)); actionButton48.setOnClickListener(new PlayerSocialListener(this, 7));
        trackRow49.setOnClickListener(new PlayerMenuClickListener(this, 7)); actionButton49.setOnClickListener(new PlayerSocialListener(this, 8));
        trackRow50.setOnClickListener(new PlayerMenuClickListener(this, 8)); actionButton50.setOnClickListener(new PlayerSocialListener(this, 9));
        trackRow51.setOnClickListener(new PlayerMenuClickListener(this, 10)); actionButton51.setOnClickListener(new PlayerSocialListener(this, 11));
        trackRow52.setOnClickListener(new PlayerMenuClickListener(this, 11)); actionButton52.setOnClickListener(new PlayerSocialListener(this, 13));
        trackRow53.setOnClickListener(new PlayerMenuClickListener(this, 12)); actionButton53.setOnClickListener(new PlayerSocialListener(this, 14));
        trackRow54.setOnClickListener(new PlayerMenuClickListener(this, 13)); actionButton54.setOnClickListener(new PlayerSocialListener(this, 15));
        trackRow55.setOnClickListener(new PlayerMenuClickListener(this, 16)); actionButton55.setOnClickListener(new PlayerSocialListener(this, 16));
        trackRow56.setOnClickListener(new PlayerMenuClickListener(this, 17)); actionButton56.setOnClickListener(new PlayerSocialListener(this, 17));
        trackRow57.setOnClickListener(new PlayerMenuClickListener(this, 18)); actionButton57.setOnClickListener(new PlayerSocialListener(this, 18));
        trackRow58.setOnClickListener(new PlayerMenuClickListener(this, 19)); actionButton58.setOnClickListener(new PlayerSocialListener(this, 19));
        trackRow59.setOnClickListener(new PlayerMenuClickListener(this, 20)); actionButton59.setOnClickListener(new PlayerSocialListener(this, 20));
        trackRow60.setOnClickListener(new PlayerMenuClickListener(this, 21)); actionButton60.setOnClickListener(new PlayerSocialListener(this, 21));
        trackRow61.setOnClickListener(new PlayerMenuClickListener(this, 23)); actionButton61.setOnClickListener(new PlayerSocialListener(this, 24));
        trackRow62.setOnClickListener(new PlayerMenuClickListener(this, 24)); actionButton62.setOnClickListener(new PlayerSocialListener(this, 25));
        trackRow63.setOnClickListener(new PlayerMenuClickListener(this, 25)); actionButton63.setOnClickListener(new PlayerSocialListener(this, 26));
        trackRow64.setOnClickListener(new PlayerMenuClickListener(this, 27)); actionButton64.setOnClickListener(new PlayerSocialListener(this, 27));
        trackRow65.setOnClickListener(new PlayerMenuClickListener(this, 28)); actionButton65.setOnClickListener(new PlayerSocialListener(this, 28));
        trackRow66.setOnClickListener(new PlayerMenuClickListener(this, 29)); actionButton66.setOnClickListener(new PlayerSocialListener(this, 29));
        trackRow67.setOnClickListener(new PlayerItemClickListener(this, 0)); actionButton67.setOnClickListener(new PlayerMenuListener(this, 0));
        trackRow68.setOnClickListener(new PlayerItemClickListener(this, 1)); actionButton68.setOnClickListener(new PlayerMenuListener(this, 1));
        trackRow69.setOnClickListener(new PlayerItemClickListener(this, 2)); actionButton69.setOnClickListener(new PlayerMenuListener(this, 2));
        trackRow70.setOnClickListener(new PlayerItemClickListener(this, 3)); actionButton70.setOnClickListener(new PlayerMenuListener(this, 3));
        trackRow71.setOnClickListener(new PlayerItemClickListener(this, 5)); favoriteView71.setOnClickListener(new PlayerClickListener(this, 2));
        trackRow72.setOnClickListener(new PlayerItemClickListener(this, 6)); favoriteView72.setOnClickListener(new PlayerClickListener(this, 3));
        trackRow73.setOnClickListener(new PlayerItemClickListener(this, 8)); favoriteView73.setOnClickListener(new PlayerClickListener(this, 4));
        trackRow74.setOnClickListener(new PlayerItemClickListener(this, 9)); favoriteView74.setOnClickListener(new PlayerClickListener(this, 5));
        trackRow75.setOnClickListener(new PlayerItemClickListener(this, 10)); favoriteView75.setOnClickListener(new PlayerClickListener(this, 6));
        trackRow76.setOnClickListener(new PlayerItemClickListener(this, 11)); favoriteView76.setOnClickListener(new PlayerClickListener(this, 7));
        trackRow77.setOnClickListener(new PlayerItemClickListener(this, 12)); favoriteView77.setOnClickListener(new PlayerClickListener(this, 8));
        trackRow78.setOnClickListener(new PlayerItemClickListener(this, 13)); favoriteView78.setOnClickListener(new PlayerClickListener(this, 9));
        trackRow79.setOnClickListener(new PlayerItemClickListener(this, 14)); favoriteView79.setOnClickListener(new PlayerClickListener(this, 10));
        trackRow80.setOnClickListener(new PlayerItemClickListener(this, 15)); favoriteView80.setOnClickListener(new PlayerClickListener(this, 12));
        trackRow81.setOnClickListener(new PlayerItemClickListener(this, 17)); favoriteView81.setOnClickListener(new PlayerClickListener(this, 14));
        trackRow82.setOnClickListener(new PlayerItemClickListener(this, 19)); favoriteView82.setOnClickListener(new PlayerClickListener(this, 15));
        trackRow83.setOnClickListener(new PlayerItemClickListener(this, 20)); favoriteView83.setOnClickListener(new PlayerClickListener(this, 16));
        trackRow84.setOnClickListener(new PlayerItemClickListener(this, 21)); favoriteView84.setOnClickListener(new PlayerClickListener(this, 17));
        trackRow85.setOnClickListener(new PlayerItemClickListener(this, 22)); favoriteView85.setOnClickListener(new PlayerClickListener(this, 18));
        trackRow86.setOnClickListener(new PlayerItemClickListener(this, 23)); favoriteView86.setOnClickListener(new PlayerClickListener(this, 19));
        trackRow87.setOnClickListener(new PlayerItemClickListener(this, 24)); favoriteView87.setOnClickListener(new PlayerClickListener(this, 20));
        trackRow88.setOnClickListener(new PlayerItemClickListener(this, 25)); favoriteView88.setOnClickListener(new PlayerClickListener(this, 21));
        trackRow89.setOnClickListener(new PlayerItemClickListener(this, 26)); favoriteView89.setOnClickListener(new PlayerClickListener(this, 23));
        trackRow90.setOnClickListener(new PlayerItemClickListener(this, 27)); favoriteView90.setOnClickListener(new PlayerClickListener(this, 24));
        // From row 91 on, a row's class and number differ from those of its favourite button, as
        // in the earlier rows. Each pair is fixed individually and follows no formula.
        trackRow91.setOnClickListener(new PlayerButtonListener(this, 0)); favoriteView91.setOnClickListener(new PlayerClickListener(this, 26));
        trackRow92.setOnClickListener(new PlayerButtonListener(this, 1)); favoriteView92.setOnClickListener(new PlayerClickListener(this, 27));
        trackRow93.setOnClickListener(new PlayerButtonListener(this, 2)); favoriteView93.setOnClickListener(new PlayerClickListener(this, 28));
        trackRow94.setOnClickListener(new PlayerButtonListener(this, 3)); favoriteView94.setOnClickListener(new PlayerClickListener(this, 29));
        trackRow95.setOnClickListener(new PlayerButtonListener(this, 4)); favoriteView95.setOnClickListener(new PlayerOptionClickListener(this, 0));
        trackRow96.setOnClickListener(new PlayerButtonListener(this, 5)); favoriteView96.setOnClickListener(new PlayerOptionClickListener(this, 1));
        trackRow97.setOnClickListener(new PlayerButtonListener(this, 6)); favoriteView97.setOnClickListener(new PlayerOptionClickListener(this, 2));
        trackRow98.setOnClickListener(new PlayerButtonListener(this, 7)); favoriteView98.setOnClickListener(new PlayerOptionClickListener(this, 3));
        trackRow99.setOnClickListener(new PlayerButtonListener(this, 8)); favoriteView99.setOnClickListener(new PlayerOptionClickListener(this, 4));
        trackRow100.setOnClickListener(new PlayerButtonListener(this, 9)); favoriteView100.setOnClickListener(new PlayerOptionClickListener(this, 5));
        trackRow101.setOnClickListener(new PlayerOptionClickListener(this, 10)); favoriteView101.setOnClickListener(new PlayerMenuClickListener(this, 26));
        trackRow102.setOnClickListener(new PlayerOptionClickListener(this, 11)); favoriteView102.setOnClickListener(new PlayerItemClickListener(this, 7));
        trackRow103.setOnClickListener(new PlayerOptionClickListener(this, 12)); favoriteView103.setOnClickListener(new PlayerItemClickListener(this, 18));
        trackRow104.setOnClickListener(new PlayerOptionClickListener(this, 13)); favoriteView104.setOnClickListener(new PlayerItemClickListener(this, 29));
        trackRow105.setOnClickListener(new PlayerOptionClickListener(this, 14)); favoriteButton105.setOnClickListener(new PlayerButtonListener(this, 10));
        trackRow106.setOnClickListener(new PlayerOptionClickListener(this, 15)); favoriteButton106.setOnClickListener(new PlayerButtonListener(this, 12));
        trackRow107.setOnClickListener(new PlayerOptionClickListener(this, 16)); favoriteButton107.setOnClickListener(new PlayerButtonListener(this, 13));
        trackRow108.setOnClickListener(new PlayerOptionClickListener(this, 17)); favoriteButton108.setOnClickListener(new PlayerButtonListener(this, 14));
        trackRow109.setOnClickListener(new PlayerOptionClickListener(this, 18)); favoriteButton109.setOnClickListener(new PlayerButtonListener(this, 15));
        trackRow110.setOnClickListener(new PlayerOptionClickListener(this, 19)); favoriteButton110.setOnClickListener(new PlayerButtonListener(this, 16));
        trackRow111.setOnClickListener(new PlayerOptionClickListener(this, 21)); menuButton111.setOnClickListener(new PlayerButtonListener(this, 19));
        trackRow112.setOnClickListener(new PlayerOptionClickListener(this, 22)); menuButton112.setOnClickListener(new PlayerButtonListener(this, 20));
        trackRow113.setOnClickListener(new PlayerOptionClickListener(this, 24)); menuButton113.setOnClickListener(new PlayerButtonListener(this, 21));
        trackRow114.setOnClickListener(new PlayerOptionClickListener(this, 25)); menuButton114.setOnClickListener(new PlayerButtonListener(this, 22));
        trackRow115.setOnClickListener(new PlayerOptionClickListener(this, 26)); menuButton115.setOnClickListener(new PlayerButtonListener(this, 23));
        // Songs stored as favourites earlier show the filled button.
        for (Object musicId : musicDatabase.getMusicIds()) {
            ((ImageView) findViewById(getResources().getIdentifier(ViewHelper.nameWithNumber((Integer) musicId, "favSong"), "id", getPackageName()))).setImageResource(R.drawable.fav_on);
        }
        // The five sleep-dialog rows are wired once, to four different listener classes. Reopening
        // the dialog through muteUnmute keeps these listeners.
        sleepDialog.findViewById(R.id.ll_15min).setOnClickListener(new PlayerClickListener(this, 0));
        sleepDialog.findViewById(R.id.llMinSleep).setOnClickListener(new PlayerMenuClickListener(this, 15));
        sleepDialog.findViewById(R.id.ll_30min).setOnClickListener(new PlayerButtonListener(this, 17));
        sleepDialog.findViewById(R.id.ll_60min).setOnClickListener(new PlayerButtonListener(this, 28));
        sleepDialog.findViewById(R.id.llOff).setOnClickListener(new PlayerActionListener(this, 9));
        // The exit-dialog buttons are also wired once here. Their ids stay as in the layout and
        // are not renamed.
        exitDialog.findViewById(R.id.playerBackMenu).setOnClickListener(new PlayerMenuListener(this, 4));
        exitDialog.findViewById(R.id.playerMinimize).setOnClickListener(new PlayerClickListener(this, 11));
        exitDialog.findViewById(R.id.playerStopClose).setOnClickListener(new PlayerClickListener(this, 22));
        exitDialog.findViewById(R.id.playerAppYroc).setOnClickListener(new PlayerActionListener(this, 20));
        exitDialog.findViewById(R.id.playerAppAlgr).setOnClickListener(new PlayerSocialListener(this, 1));
        exitDialog.findViewById(R.id.playerAppBnwr).setOnClickListener(new PlayerSocialListener(this, 12));
        exitDialog.findViewById(R.id.playerPage).setOnClickListener(new PlayerSocialListener(this, 23));
        // Keeps the soft keyboard hidden when the window opens, even though the search field is
        // able to take focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // The preferences file is named after the package with PFR appended; for example, a
        // package a.b gives a.bPFR.
        prefsName = getApplicationContext().getPackageName() + "PFR";
        // Reads the key session with a default of 0, so a first run with nothing stored gives 0.
        // This file only reads the value.
        sessionCount = getApplicationContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE).getInt("session", 0);
        // Runs the rate prompt once, ten seconds after creation.
        new Handler().postDelayed(new PlayerDialogRunnable(this, 0), 10000L);
        // The ad unit id comes from a string resource. It must be set before loadAdRequest, which
        // reads the field.
        interstitialAdId = getString(R.string.admob_interstitial);
        // InterstitialAd.load reports its result later through its callback. The check just below
        // therefore sees whatever interstitialAd held before this request.
        loadAdRequest();
        if (interstitialAd != null) {
            // When an ad is already present, it gets PlayerDialogTask 0 as its full-screen
            // callback. showInterstitialAd later swaps in PlayerDialogTask 1.
            interstitialAd.setFullScreenContentCallback(new PlayerDialogTask(this, 0));
        }
        // Starts song 1 as soon as the screen is built. This also starts the progress updates and
        // the notification service.
        playS(curTrack);
    }

    /** Plays song track (past either end the list wraps round), highlights its row and scrolls to it. */
    public final void playS(int track) {
        // Wraps a single step past either end. For example, with repeat off, backforward on song 1
        // passes 0, which becomes 115, and forward on song 115 passes 116, which becomes 1. Any
        // number below 1 becomes songCount and any number above it becomes 1.
        if (track < 1) {
            track = songCount;
        } else if (track > songCount) {
            track = 1;
        }
        // The wrapped value is stored so that the next forward or back step starts from a valid
        // number.
        curTrack = track;
        // All rows are cleared before one is marked, so the playing background moves with the
        // song.
        resetChoosenBackground();
        // The row is found by name at run time. For track 42, getIdentifier looks up the id named
        // LLSong42. For a missing name it returns 0, findViewById then returns null, and the next
        // line throws.
        currentSongRow = findViewById(getResources().getIdentifier(ViewHelper.nameWithNumber(track, "LLSong"), "id", getPackageName()));
        currentSongRow.setBackgroundResource(R.drawable.song_row_playing);
        findViewById(getResources().getIdentifier(ViewHelper.nameWithNumber(track, "icSong"), "id", getPackageName())).setBackgroundResource(R.drawable.ic_song_playing);
        // The scroll is posted rather than run at once, so it happens after pending layout, when
        // the row's position is known.
        scrollView.post(new ScrollToCenterTask(currentSongRow, scrollView, 0));
        // Drops every queued progress message before the old player is released, so no update
        // queued for the previous song runs afterwards.
        progressHandler.removeCallbacksAndMessages(null);
        // The player is null only on the first call, the one from onCreate.
        if (mediaPlayer != null) {
            // Without the release, the old song would keep playing under the new one and hold on
            // to its native resources.
            mediaPlayer.release();
        }
        trackUri = "android.resource://" + getPackageName() + "/raw/track" + track;
        // MediaPlayer.create prepares the player synchronously and returns null when the resource
        // cannot be opened. This is why every number from 1 to songCount needs a matching raw
        // trackN.
        mediaPlayer = MediaPlayer.create(getApplicationContext(), Uri.parse(trackUri));
        mediaPlayer.setVolume(1.0f, 1.0f);
        mediaPlayer.start();
        // Only the pause button shows while a song plays; pause, stop and StopAndClose swap the
        // two back.
        pauseButton.setVisibility(View.VISIBLE);
        playButton.setVisibility(View.GONE);
        // A new task is made for each song. It runs once now and reposts itself on
        // progressHandler.
        progressTask = new PlayerProgressTask(this, 1);
        // Runs once now; it reposts itself on progressHandler.
        progressTask.run();
        // Has no effect after the first call, because notificationStarted stays set until the
        // service is stopped.
        startNotificationService();
    }

    /**
     * playS clears every row and marks the row and icon named after track. The row and icon passed
     * in are then given the playing look as well, so they show it even when they are not the views
     * named after track.
     */
    public final void selectTrack(View row, View icon, int track) {
        playS(track);
        row.setBackgroundResource(R.drawable.song_row_playing);
        icon.setBackgroundResource(R.drawable.ic_song_playing);
    }

    /**
     * Each call makes two name lookups for every song, 230 in all for 115 songs. Only backgrounds
     * change; the favourite images are left as they are.
     */
    public final void resetChoosenBackground() {
        for (int i = 1; i <= songCount; i++) {
            findViewById(getResources().getIdentifier(ViewHelper.nameWithNumber(i, "LLSong"), "id", getPackageName())).setBackgroundResource(R.drawable.song_row);
            findViewById(getResources().getIdentifier(ViewHelper.nameWithNumber(i, "icSong"), "id", getPackageName())).setBackgroundResource(R.drawable.ic_song);
        }
    }

    /** Adds song musicId to the favourites, or removes it when it is there; the button shows which. */
    public final void toggleFavorite(ImageView button, int musicId) {
        // The stored state decides the direction, not the button's current image. After each call,
        // the image matches what was just stored.
        if (musicDatabase.hasMusic(musicId)) {
            musicDatabase.removeMusic(musicId);
            button.setImageResource(R.drawable.fav_off);
        } else {
            // The new Music entry is built from the id alone.
            musicDatabase.addMusic(new Music(musicId));
            button.setImageResource(R.drawable.fav_on);
        }
    }

    /** Goes on by the repeat mode: off plays the next song, repeat_one the same, repeat_random another. */
    public final void onTrackFinished(MediaPlayer player) {
        // The player argument is not read. A repeat value other than the three names matches no
        // case, leaves curTrack unchanged, and so replays the same song.
        switch (repeat) {
            case "repeat_random": {
                int next;
                do {
                    // Math.random() lies in [0, 1). Multiplied by 115 it gives values from 0 up to
                    // just under 115; the cast truncates them to 0 to 114, and adding 1 gives 1 to
                    // 115. The loop draws again whenever it hits the current song, so it can end
                    // only when songCount is at least 2.
                    next = (int) (Math.random() * songCount) + 1;
                } while (next == curTrack);
                curTrack = next;
                break;
            }
            case "repeat_one":
                break;
            case "off":
                // This can reach songCount + 1, for example 116; playS wraps that to 1.
                curTrack++;
                break;
        }
        // For repeat_one the song restarts from its beginning, because playS builds a new player
        // for the same number.
        playS(curTrack);
    }

    /**
     * The counter goes 2, 3, 4, and so on, so the second press and then every third press after it
     * (the 5th, 8th and so on) try to show an ad. The press then counts as a finished song, so the
     * repeat mode decides: off moves to the next song, repeat_one restarts the current one, and
     * repeat_random picks another.
     */
    public void forward(View view) {
        if (++forwardClicks % 3 == 0) {
            showInterstitialAd();
        }
        onTrackFinished(mediaPlayer);
    }

    /**
     * Keeps its own press counter with the same every-third rule as forward. In random mode it
     * jumps to a random song instead of going back; with repeat_one it restarts the current song;
     * with off it steps back one, and from song 1 it wraps to 115.
     */
    public void backforward(View view) {
        if (++backClicks % 3 == 0) {
            showInterstitialAd();
        }
        if (repeat.equals("repeat_random")) {
            onTrackFinished(mediaPlayer);
            return;
        }
        if (repeat.equals("off")) {
            curTrack--;
        }
        playS(curTrack);
    }

    /**
     * Resumes the player made by the last playS and reposts that song's progressTask 10 ms later
     * instead of running it inline. It starts the service again if stop had stopped it.
     */
    public void play(View view) {
        pauseButton.setVisibility(View.VISIBLE);
        playButton.setVisibility(View.GONE);
        mediaPlayer.start();
        progressHandler.postDelayed(progressTask, 10L);
        startNotificationService();
    }

    /**
     * Removing every message on progressHandler stops the progress updates until play reposts the
     * task. An ad is tried on every pause.
     */
    public void pause(View view) {
        playButton.setVisibility(View.VISIBLE);
        pauseButton.setVisibility(View.GONE);
        mediaPlayer.pause();
        progressHandler.removeCallbacksAndMessages(null);
        showInterstitialAd();
    }

    /**
     * Pausing and seeking to 0 rewinds the song, so play starts it from the beginning. Progress
     * messages are removed here only through stopNotificationService, and only when the service
     * flag is set.
     */
    public void stop(View view) {
        playButton.setVisibility(View.VISIBLE);
        pauseButton.setVisibility(View.GONE);
        mediaPlayer.pause();
        mediaPlayer.seekTo(0);
        showInterstitialAd();
        stopNotificationService();
    }

    /**
     * Does the same as stop but shows no ad. startSleepTimer(0) cancels the countdown and resets
     * the dialog text; the pending sleepTimerTask is then removed and the flag is cleared.
     */
    public void StopAndClose(View view) {
        playButton.setVisibility(View.VISIBLE);
        pauseButton.setVisibility(View.GONE);
        mediaPlayer.pause();
        mediaPlayer.seekTo(0);
        stopNotificationService();
        startSleepTimer(0L);
        uiHandler.removeCallbacks(sleepTimerTask);
        sleepTimerActive = false;
    }

    /** The mode cycles off → repeat_one → repeat_random → off, and the button image follows. */
    public void randomPlay(View view) {
        // The modes are compared as strings in this fixed order, so any unrecognised value falls
        // through to the last branch and becomes off.
        if (repeat.equals("off")) {
            repeat = "repeat_one";
            repeat_btn.setImageResource(R.drawable.ic_repeat_one);
            showToast("تم تفعيل وضع إعادة هذه الأغنية أوتوماتيكيا");
        } else if (repeat.equals("repeat_one")) {
            repeat = "repeat_random";
            repeat_btn.setImageResource(R.drawable.ic_repeat_random);
            showToast("تم تفعيل وضع الإنتقال العشوائي بين الأغاني");
        } else {
            repeat = "off";
            repeat_btn.setImageResource(R.drawable.ic_repeat_off);
            showToast("تم الرجوع إلى وضع الإنتقال العادي بين الأغاني");
        }
    }

    /**
     * Uses the base context. Below API 29, ViewHelper restyles the toast's own view with the toast
     * background, no text shadow and centred black text. From API 29 on, the plain system toast is
     * shown.
     */
    public final void showToast(String text) {
        Toast toast = Toast.makeText(getBaseContext(), text, Toast.LENGTH_SHORT);
        if (Build.VERSION.SDK_INT < 29) {
            TextView message = (TextView) ViewHelper.toastViewWithBackground(toast, R.drawable.toast, android.R.id.message);
            message.setShadowLayer(0.0f, 0.0f, 0.0f, 0);
            ViewHelper.styleText("#000000", message, Gravity.CENTER);
        }
        toast.show();
    }

    /** Opens the sleep-timer dialog; its rows were wired in onCreate. */
    public void muteUnmute(View view) {
        // A transparent window background lets only the layout draw. The back key closes the
        // dialog, but a touch outside it does not.
        sleepDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        sleepDialog.setCanceledOnTouchOutside(false);
        sleepDialog.setCancelable(true);
        sleepDialog.show();
    }

    /** A positive length (re)starts the countdown and closes the player after it; zero or less cancels. */
    public final void startSleepTimer(long cycleLength) {
        // The length is in milliseconds, since both the countdown and postDelayed take it that
        // way; for example, 900000 gives a 15-minute countdown and posts sleepTimerTask 900000 ms
        // later.
        if (cycleLength > 0L) {
            if (countdownRunning) {
                // The running countdown is cancelled before a new one replaces it, so the old one
                // stops updating first.
                sleepCountdown.cancel();
            }
            sleepCountdown = new ToastCountdownTimer(this, cycleLength, 1);
            countdownRunning = true;
            sleepCountdown.start();
            sleepTimerActive = true;
            sleepTimerTask = new PlayerProgressTask(this, 0);
            // The task goes on uiHandler, so the emptying of progressHandler done by playS and
            // pause leaves the sleep deadline in place.
            uiHandler.postDelayed(sleepTimerTask, cycleLength);
            return;
        }
        // For a length of zero or less: the remaining time is cleared, the countdown is cancelled
        // if one was ever started, and the dialog gets its prompt text back with a 00:00:00 clock.
        sleepRemaining = 0L;
        if (countdownRunning) {
            sleepCountdown.cancel();
        }
        sleepTimerText.setText("إختر متى تريد أن يتوقف الاستماع أوتوماتيكياً \n 00:00:00");
    }

    /**
     * Brings the home screen to the front with a HOME intent. This activity is not finished and
     * nothing pauses the player, so the song keeps playing.
     */
    public void minimizeApp(View view) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void RateNow(View view) {
        // The time is read before the review request and passed, together with the launch result,
        // to PlayerTaskCompleteListener 1.
        long start = System.currentTimeMillis();
        ReviewManager manager = ReviewManagerFactory.create(this);
        // requestReviewFlow completes asynchronously, and this lambda runs when it does.
        manager.requestReviewFlow().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                manager.launchReviewFlow(this, task.getResult()).addOnCompleteListener(new PlayerTaskCompleteListener(this, start, 1));
            } else {
                // If the review information cannot be obtained, the app's store page opens
                // instead.
                openStoreListing();
            }
        });
    }

    public final void openStoreListing() {
        // Tries the store app's market scheme first. When no app handles it, startActivity throws
        // ActivityNotFoundException, and the same page is opened as a web address in a browser.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    public final void loadAdRequest() {
        // Uses interstitialAdId, so that field must be set before this call. The result arrives in
        // AdLoadCallback 3, not as a return value here.
        InterstitialAd.load(this, interstitialAdId, new AdRequest(new AdRequest.Builder()), new AdLoadCallback(this, 3));
    }

    /** Does nothing until an interstitial has loaded; PlayerDialogRunnable 1 shows it a second later. */
    public final void showInterstitialAd() {
        // Covers the screen with a loading dialog whose background is transparent, since
        // ColorDrawable(0) has zero alpha. PlayerDialogRunnable 1 runs 1000 ms later, and for this
        // showing the ad's full-screen callback becomes PlayerDialogTask 1.
        if (interstitialAd != null) {
            promoDialog.setContentView(R.layout.dialog_loading);
            promoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            promoDialog.setCanceledOnTouchOutside(false);
            promoDialog.show();
            new Handler().postDelayed(new PlayerDialogRunnable(this, 1), 1000L);
            interstitialAd.setFullScreenContentCallback(new PlayerDialogTask(this, 1));
        }
    }

    public final void startNotificationService() {
        // The flag makes repeated calls from playS and play start the service only once.
        if (!notificationStarted) {
            notificationStarted = true;
            // ContextCompat.startForegroundService calls startForegroundService on API 26 and
            // later, and startService before that. On the newer versions the service must call
            // startForeground soon after starting.
            ContextCompat.startForegroundService(this, new Intent(this, NotificationService.class));
        }
    }

    public final void stopNotificationService() {
        // Also empties progressHandler, so no progress updates run once the service has been
        // stopped.
        if (notificationStarted) {
            notificationStarted = false;
            progressHandler.removeCallbacksAndMessages(null);
            stopService(new Intent(this, NotificationService.class));
        }
    }

    /**
     * The back key does not finish the activity. It shows the exit dialog, whose buttons were
     * wired in onCreate; the dialog has a transparent background and stays open when touched
     * outside.
     */
    @Override
    public void onBackPressed() {
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        exitDialog.setCanceledOnTouchOutside(false);
        exitDialog.show();
    }

    /**
     * Runs before the touch reaches any view, so every tap first checks whether the search field
     * should lose focus.
     */
    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        clearSearchFocus(this, motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    /** A touch outside the focused search field clears its focus and hides the keyboard (both players). */
    public static void clearSearchFocus(Activity activity, MotionEvent motionEvent) {
        // Action 0 is MotionEvent.ACTION_DOWN, so only the start of a gesture is checked. getRawX,
        // getRawY and getGlobalVisibleRect all work in screen coordinates, so no conversion is
        // needed. For example, with the field shown at (0,100)-(1080,250), a tap at (500,600)
        // clears focus and hides the keyboard, while a tap at (500,200) keeps both.
        if (motionEvent.getAction() == 0) {
            View view = activity.getCurrentFocus();
            if (view instanceof EditText) {
                Rect rect = new Rect();
                view.getGlobalVisibleRect(rect);
                if (!rect.contains((int) motionEvent.getRawX(), (int) motionEvent.getRawY())) {
                    view.clearFocus();
                    ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        isInForeground = true;
    }

    @Override
    public final void onStop() {
        super.onStop();
        isInForeground = false;
    }

    /**
     * Closes stopDialog whenever the activity leaves the foreground, before the superclass runs.
     * Other dialogs are left as they are.
     */
    @Override
    public final void onPause() {
        if (stopDialog.isShowing()) {
            stopDialog.dismiss();
        }
        super.onPause();
    }

    /**
     * Tears down in this order: the service (which also empties progressHandler), the pending
     * sleep task and the countdown when they were started, and the player, which is released and
     * set to null. Last come the three dialogs, dismissed so their windows do not outlive the
     * activity.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        stopNotificationService();
        isInForeground = false;
        progressHandler.removeCallbacksAndMessages(null);
        if (sleepTimerActive) {
            uiHandler.removeCallbacks(sleepTimerTask);
        }
        // Guarded by the flag because sleepCountdown stays null until the first countdown starts.
        if (countdownRunning) {
            sleepCountdown.cancel();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        sleepDialog.dismiss();
        exitDialog.dismiss();
        promoDialog.dismiss();
    }
}
