/*
 * Plays a fixed set of bundled raw audio tracks (track1 to trackCount) on one screen, with play,
 * pause, stop, next and previous, a three-state repeat mode, a sleep timer, setting the current
 * track as a ringtone, and interstitial and native ads. onCreate builds the dialogs and views,
 * then calls playS(curTrack) to start the last track. Every track change goes through changeTrack,
 * backforward or highlightTrack. Each releases the old MediaPlayer, creates a fresh one and calls
 * playS, which derives trackUri, ringtoneUri, ringtoneName and the highlighted row from curTrack,
 * replaces uiHandler, and starts NotificationService the first time. pause, play and
 * stopNotificationService use uiHandler, so playS must run before them, which onCreate ensures.
 */
package net.evmevo.didincanon16;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Objects;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

import pl.droidsonroids.gif.GifImageView;

import app.listeners.StartupButtonListener;
import app.listeners.StartupTask;
import app.listeners.StartupProgressTask;
import app.listeners.DialogDismissListener;
import app.listeners.StartupPermissionListener;
import app.listeners.StartupDialogTask;
import app.listeners.MusicDatabase;
import app.listeners.AdLoadCallback;
import app.listeners.ToastCountdownTimer;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import callbacks.NativeAdListener;
import callbacks.StartupNativeAdCallback;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.AdRequestFactory;
import com.google.android.gms.internal.ads.AdsLogger;
import com.google.android.gms.internal.ads.BackgroundExecutors;
import com.google.android.gms.internal.ads.FlagRegistry;
import com.google.android.gms.internal.ads.LoadRunnable;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;
import com.google.android.gms.internal.ads.RequestData;
import com.google.android.gms.internal.ads.RequestDataBuilder;
import com.google.android.gms.internal.ads.SettingsHolder;
import com.google.android.gms.internal.ads.ThreadingFlags;
import com.google.android.gms.internal.ads.VideoOptionsParcel;

import support.ViewHelper;

public class Act_Startup extends AppCompatActivity implements MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener, AudioManager.OnAudioFocusChangeListener {
    /**
     * Set true in onStart and false in onStop and onDestroy. Because it is static, it can be read
     * without an instance.
     */
    public static boolean isInForeground;
    /**
     * Time of the previous headset-hook press, copied from lastKeyTime on each press so
     * dispatchKeyEvent can measure the gap between two presses.
     */
    public static long previousKeyTime;
    /**
     * Initialised when the class loads, so the first press is measured against that moment rather
     * than against zero.
     */
    public static long lastKeyTime = System.currentTimeMillis();
    public Dialog menuDialog;
    public MediaPlayer mediaPlayer;
    /**
     * Raw resource URI of the current track, rewritten by every playS call and read by
     * setAsRingtone as the copy source.
     */
    public String ringtoneUri;
    public ImageButton playButton;
    public ImageButton pauseButton;
    public ImageButton nextButton;
    public ImageButton repeat_btn;
    public GifImageView songSpin;
    public AudioManager audioManager;
    /**
     * Read from the "session" preference key in onCreate, defaulting to 0.
     */
    public int sessionCount;
    /**
     * The preferences file name is the package name with "PFR" appended.
     */
    public String prefsName;
    public TextView songTitle;
    public StartupProgressTask progressTask;
    public Dialog loadingDialog;
    /**
     * Replaced by a new Handler on every playS call. Its queued callbacks are removed on pause, on
     * track change and when the notification service stops.
     */
    public Handler uiHandler;
    public String trackUri;
    /**
     * One-based track number. After playS it lies in 1..trackCount, because out-of-range values
     * are clamped to trackCount: 0 from a decrement at track 1, or 4 from an increment at track 3.
     */
    public int curTrack;
    public NativeAd unifiedNativeAd;
    /**
     * Assigned only in portrait, so loadNativeAd is called only in that orientation.
     */
    public String nativeAdUnitId;
    public LinearLayout song_m1;
    public LinearLayout song_m2;
    public LinearLayout song_m3;
    public ImageView songicon1;
    public ImageView songicon2;
    public ImageView songicon3;
    public LinearLayout currentSongRow;
    /**
     * Ad container inside menuDialog, looked up only in portrait.
     */
    public LinearLayout allPanel;
    public ImageView currentPlayIcon;
    /**
     * Holds this activity; set in onCreate and used as the context for some toasts.
     */
    public Act_Startup startupActivity;
    public String interstitialAdId;
    public InterstitialAd mInterstitialAd;
    /**
     * Set to 3 in onCreate. The song_m and songicon fields and resetChoosenBackground cover
     * exactly three rows, so a change to this value must be matched there.
     */
    public int trackCount;
    public Dialog volumeDialog;
    public TextView sleepTimerText;
    public Dialog shutdownDialog;
    /**
     * Runs timerRunnable once the sleep time elapses.
     */
    public Handler timerHandler;
    public StartupProgressTask timerRunnable;
    public ToastCountdownTimer sleepTimeCount;
    public Dialog menuExitDialogUnused;
    /**
     * Default name, replaced by playS with a name derived from curTrack.
     */
    public String ringtoneName = "track1.mp3";
    public int currentSet = 1;
    /**
     * Guards starting NotificationService so it starts only once. stopNotificationService clears
     * the flag, so the next play or playS starts the service again.
     */
    public boolean notificationStartedd = false;
    public boolean hasPlayed = false;
    /**
     * Holds one of "off", "repeat_one" or "repeat_random"; randomPlay cycles through them in that
     * order. changeTrack and backforward pick the next track from this value.
     */
    public String repeat = "off";
    public long timerEndMillis = 0L;
    /**
     * True once startSleepTimer has posted timerRunnable. onDestroy removes the callback only when
     * this is set.
     */
    public boolean mTimerRunning = false;
    /**
     * True once a ToastCountdownTimer has been started. It is checked before each cancel so that
     * sleepTimeCount is not touched while still null.
     */
    public boolean mTimerCountDown = false;
    /**
     * Starts at 1 and is pre-incremented, so the ad dialog comes on the 2nd press and then every
     * 3rd press (counter values 3, 6, 9…). backClicks follows the same rule.
     */
    public int forwardClicks = 1;
    public int backClicks = 1;
    public boolean isPaused = false;
    public int playCounter;
    public boolean adShown;
    public ImageButton skipButton;

    /**
     * Formats milliseconds as HH:MM:SS, dropping whole days. Example: 3,725,000 ms gives 3725000 %
     * 86400000 / 3600000 = 1 hour, a remainder of 125,000 ms, so 2 minutes and 5 seconds, giving
     * "01:02:05". 90,000,000 ms (25 hours) gives "01:00:00".
     */
    public static String formatTime(Act_Startup startup, long millis) {
        StringBuffer stringBuffer = new StringBuffer();
        long hours = millis % 86400000L / 3600000L;
        long rest = millis % 3600000L;
        long minutes = rest / 60000L;
        long seconds = rest % 60000L / 1000L;
        return stringBuffer.append(String.format("%02d", Long.valueOf(hours))).append(":").append(String.format("%02d", Long.valueOf(minutes))).append(":").append(String.format("%02d", Long.valueOf(seconds))).toString();
    }

    // Copies the current track to external storage and registers it as the given ringtone type.
    public static void setAsRingtone(Act_Startup startup, int ringtoneType) {
        // Every entry directly inside the folder is deleted first, so only the file written below
        // remains there.
        File folder = new File(Environment.getExternalStorageDirectory() + "/AghaniAndroid");
        if (folder.isDirectory()) {
            String[] names = folder.list();
            for (int cnt = 0; cnt < names.length; cnt++) {
                new File(folder, names[cnt]).delete();
            }
        }
        // The title comes from the "titleMusic" string resource numbered by curTrack, not by the
        // ringtone name.
        int id = startup.getResources().getIdentifier("titleMusic" + startup.curTrack, "string", startup.getPackageName());
        ((AudioManager) startup.getSystemService(Context.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_NORMAL);
        // The target file is named by ringtoneName, which playS sets from curTrack. The parent
        // folder and an empty file are created when missing.
        File ringtoneFile = new File(Environment.getExternalStorageDirectory() + "/AghaniAndroid", startup.ringtoneName);
        if (!ringtoneFile.getParentFile().exists()) {
            ringtoneFile.getParentFile().mkdirs();
        }
        if (!ringtoneFile.exists()) {
            try {
                ringtoneFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // ringtoneUri is set only by playS, so this method relies on playS having run at least
        // once. onCreate guarantees that.
        Uri parse = Uri.parse(startup.ringtoneUri);
        ContentResolver contentResolver = startup.getContentResolver();
        AssetFileDescriptor openAssetFileDescriptor = null;
        try {
            openAssetFileDescriptor = contentResolver.openAssetFileDescriptor(parse, "r");
        } catch (FileNotFoundException e) {
            // Without the track there is nothing to copy: the failure is shown and nothing is set.
            Toast.makeText(startup.getBaseContext(), "لم نتمكن من وضع النغمة . حاول مرة أخرى", Toast.LENGTH_LONG).show();
            return;
        }
        // Closing the input stream also closes the descriptor it reads; both streams close even
        // when the copy throws.
        try (FileInputStream createInputStream = openAssetFileDescriptor.createInputStream();
             FileOutputStream fileOutputStream = new FileOutputStream(ringtoneFile)) {
            // Copies in 1 KB chunks until read returns -1. An IOException stops the copy, but
            // registration below still runs with whatever was written.
            byte[] bArr = new byte[1024];
            while (true) {
                int read = createInputStream.read(bArr);
                if (read == -1) {
                    break;
                }
                fileOutputStream.write(bArr, 0, read);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The MediaStore row points at the copied file. SIZE is read after the copy, so it
        // reflects the bytes actually written. The row is flagged as ringtone, notification and
        // alarm, and not as music.
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.MediaColumns.DATA, ringtoneFile.getAbsolutePath());
        contentValues.put(MediaStore.MediaColumns.TITLE, startup.getString(id));
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
        contentValues.put(MediaStore.MediaColumns.SIZE, Long.valueOf(ringtoneFile.length()));
        contentValues.put(MediaStore.Audio.Media.ARTIST, startup.getString(R.string.artist));
        contentValues.put(MediaStore.Audio.Media.IS_RINGTONE, Boolean.TRUE);
        contentValues.put(MediaStore.Audio.Media.IS_NOTIFICATION, Boolean.TRUE);
        contentValues.put(MediaStore.Audio.Media.IS_ALARM, Boolean.TRUE);
        contentValues.put(MediaStore.Audio.Media.IS_MUSIC, Boolean.FALSE);
        try {
            // insert returns the new row's content URI, which becomes the system default for the
            // ringtoneType passed in. Any Throwable from the insert or the default change shows
            // the failure toast instead of the success one.
            RingtoneManager.setActualDefaultRingtoneUri(startup.getBaseContext(), ringtoneType, contentResolver.insert(MediaStore.Audio.Media.getContentUriForPath(ringtoneFile.getAbsolutePath()), contentValues));
            Toast.makeText(startup.startupActivity, "تم وضع النغمة بنجاح", Toast.LENGTH_LONG).show();
        } catch (Throwable th) {
            Toast.makeText(startup, "", Toast.LENGTH_LONG).show();
            Toast.makeText(startup.getBaseContext(), "لم نتمكن من وضع النغمة . حاول مرة أخرى", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Opens the ringtone dialog in one of three states. If the app can write system settings, the
     * user chooses a type (listener codes 0–2). If storage is allowed but settings writing is not,
     * the permission row uses code 3. If storage is not allowed, code 4. From API 30 the storage
     * check is skipped.
     */
    public void SetNowRingtone(View view) {
        Dialog setRingtone = new Dialog(this);
        setRingtone.setContentView(R.layout.dialog_ringtone);
        TextView move = (TextView) setRingtone.findViewById(R.id.ringtoneMessage);
        LinearLayout llStep1 = (LinearLayout) setRingtone.findViewById(R.id.llStep1);
        LinearLayout llStep2 = (LinearLayout) setRingtone.findViewById(R.id.llStep2);
        LinearLayout llPermission = (LinearLayout) setRingtone.findViewById(R.id.llPermission);
        LinearLayout llClose = (LinearLayout) setRingtone.findViewById(R.id.llClose);
        LinearLayout llCancel = (LinearLayout) setRingtone.findViewById(R.id.llCancel);
        LinearLayout llRingtone = (LinearLayout) setRingtone.findViewById(R.id.llRingtone);
        LinearLayout llAlarm = (LinearLayout) setRingtone.findViewById(R.id.llAlarm);
        LinearLayout llContacts = (LinearLayout) setRingtone.findViewById(R.id.llContacts);
        setRingtone.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setRingtone.setCanceledOnTouchOutside(false);
        setRingtone.setCancelable(true);
        llClose.setOnClickListener(new DialogDismissListener(setRingtone, 0));
        llCancel.setOnClickListener(new DialogDismissListener(setRingtone, 1));
        int i = Build.VERSION.SDK_INT;
        // 0 is PackageManager.PERMISSION_GRANTED.
        if (i >= 30 || ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            // Settings.System.canWrite reports whether the app may modify system settings, which
            // changing the default ringtone requires.
            if (Settings.System.canWrite(this)) {
                move.setText("إختر نوعية النغمة التي تريد وضعها ");
                llPermission.setVisibility(View.GONE);
                setRingtone.show();
                llRingtone.setOnClickListener(new StartupPermissionListener(this, setRingtone, 0));
                llAlarm.setOnClickListener(new StartupPermissionListener(this, setRingtone, 1));
                llContacts.setOnClickListener(new StartupPermissionListener(this, setRingtone, 2));
            } else {
                if (i >= 30) {
                    move.setText("يجب عليك السماح للتطبيق بتغير نغمات الهاتف");
                } else {
                    move.setText("الخطوة 2 من 2 : الآن يجب عليك السماح للتطبيق بتغير نغمات الهاتف");
                }
                // Both permission paths hide the step rows and leave only the message and the
                // permission button.
                llStep1.setVisibility(View.GONE);
                llStep2.setVisibility(View.GONE);
                setRingtone.show();
                llPermission.setOnClickListener(new StartupPermissionListener(this, setRingtone, 3));
            }
            Log.e("value", "Permission already Granted, Now you can save image.");
            return;
        }
        // Reached only below API 30 without storage permission. This is the first of the two
        // permission steps.
        move.setText("الخطوة 1 من 2 : قبل المواصلة يجب عليك الموافقة على حفظ النغمة في ذاكرة الجهاز");
        llStep1.setVisibility(View.GONE);
        llStep2.setVisibility(View.GONE);
        setRingtone.show();
        llPermission.setOnClickListener(new StartupPermissionListener(this, setRingtone, 4));
    }

    /**
     * Like stop, but also clears the sleep timer. startSleepTimer(0) cancels the countdown and
     * resets the text but leaves timerRunnable posted, so it is removed here explicitly. No ad
     * dialog is shown.
     */
    public void StopAndClose(View view) {
        playButton.setVisibility(View.VISIBLE);
        pauseButton.setVisibility(View.GONE);
        mediaPlayer.pause();
        mediaPlayer.seekTo(0);
        songSpin.setImageResource(R.drawable.disc_stopped);
        stopNotificationService();
        startSleepTimer(0L);
        timerHandler.removeCallbacks(timerRunnable);
        mTimerRunning = false;
    }

    /**
     * In "off" mode this increments curTrack, the opposite of changeTrack's decrement. Example:
     * from track 1 it goes to 2; from track 3, the value 4 is clamped back to 3 by playS. In
     * "repeat_one" the same track restarts.
     */
    public void backforward(View view) {
        if (++backClicks % 3 == 0) {
            showAdDialog();
        }
        if (repeat.equals("repeat_random")) {
            // Redraws until the pick differs from curTrack, so random mode always switches to
            // another track.
            Random r = new Random();
            int next;
            do {
                // The draw covers 1..trackCount, e.g. 1..3 for three tracks.
                next = r.nextInt(trackCount) + 1;
            } while (next == curTrack);
            curTrack = next;
        } else if (repeat.equals("off")) {
            curTrack++;
        }
        // Clears queued work on the old uiHandler before the player is released. playS then
        // installs a new handler.
        uiHandler.removeCallbacksAndMessages(null);
        mediaPlayer.stop();
        mediaPlayer.reset();
        mediaPlayer.release();
        // A fresh idle player is needed because playS only creates and starts the track when the
        // current player is non-null and not playing.
        mediaPlayer = new MediaPlayer();
        playS(curTrack);
    }

    public void clearSearch(View view) {
        throw null;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        int action = keyEvent.getAction();
        // 79 is the headset hook key; a quick double press skips the track.
        if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_HEADSETHOOK) {
            // Action 0 is ACTION_DOWN. Only down events change playback, but up events are
            // consumed too.
            if (action == 0) {
                previousKeyTime = lastKeyTime;
                lastKeyTime = System.currentTimeMillis();
                // Two downs less than 500 ms apart count as a double press; for example, downs at
                // 1000 and 1400 ms give 400 < 500. The first press of the pair has already paused
                // or resumed playback, then changeTrack moves on according to the repeat mode.
                if (lastKeyTime - previousKeyTime < 500L) {
                    changeTrack(mediaPlayer);
                    return true;
                }
                if (mediaPlayer.isPlaying()) {
                    pause(null);
                    return true;
                }
                if (!mediaPlayer.isPlaying()) {
                    play(null);
                }
            }
            // Every headset-hook event is consumed here, so it never reaches the superclass.
            return true;
        }
        return super.dispatchKeyEvent(keyEvent);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // On ACTION_DOWN outside the focused EditText's visible rectangle, focus is cleared and
        // the keyboard hidden. The event still goes on to normal dispatch.
        if (motionEvent.getAction() == 0) {
            View view = getCurrentFocus();
            if (view instanceof EditText) {
                Rect rect = new Rect();
                view.getGlobalVisibleRect(rect);
                if (!rect.contains((int) motionEvent.getRawX(), (int) motionEvent.getRawY())) {
                    view.clearFocus();
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    /**
     * Uses the same every-third-press ad rule as backforward. changeTrack in "off" mode moves down
     * one track; from track 1 it reaches 0, which playS wraps to track 3.
     */
    public void forward(View view) {
        if (++forwardClicks % 3 == 0) {
            showAdDialog();
        }
        changeTrack(mediaPlayer);
    }

    /**
     * Brings up the home screen in a new task. The activity is not finished, so the player is not
     * released here.
     */
    public void minimizeApp(View view) {
        final Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Shows volumeDialog, which holds the dialog_sleep layout, and wires its five rows to
     * StartupButtonListener codes 8 to 12. New listeners replace the previous ones on every call.
     */
    public void muteUnmute(View view) {
        LinearLayout ll_15min = (LinearLayout) volumeDialog.findViewById(R.id.ll_15min);
        LinearLayout llMinSleep = (LinearLayout) volumeDialog.findViewById(R.id.llMinSleep);
        LinearLayout ll_30min = (LinearLayout) volumeDialog.findViewById(R.id.ll_30min);
        LinearLayout ll_60min = (LinearLayout) volumeDialog.findViewById(R.id.ll_60min);
        LinearLayout llOff = (LinearLayout) volumeDialog.findViewById(R.id.llOff);
        volumeDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        volumeDialog.setCanceledOnTouchOutside(false);
        volumeDialog.setCancelable(true);
        ll_15min.setOnClickListener(new StartupButtonListener(this, 8));
        llMinSleep.setOnClickListener(new StartupButtonListener(this, 9));
        volumeDialog.show();
        ll_30min.setOnClickListener(new StartupButtonListener(this, 10));
        ll_60min.setOnClickListener(new StartupButtonListener(this, 11));
        llOff.setOnClickListener(new StartupButtonListener(this, 12));
        Log.e("value", "Not required for requesting runtime permission");
    }

    /**
     * Jumps to trackId through the same release-and-recreate sequence as a track change. It then
     * highlights the views passed in, which shadow the fields of the same names, after playS has
     * already highlighted the rows it looked up.
     */
    public final void highlightTrack(View currentSongRow, View currentPlayIcon, int trackId) {
        mediaPlayer.stop();
        mediaPlayer.reset();
        mediaPlayer.release();
        mediaPlayer = new MediaPlayer();
        curTrack = trackId;
        playS(trackId);
        resetChoosenBackground();
        currentSongRow.setBackgroundResource(R.drawable.song_row_playing);
        currentPlayIcon.setBackgroundResource(R.drawable.ic_song_playing);
    }

    /**
     * Precondition: the layout must contain views named LLSong1..LLSongN and icSong1..icSongN,
     * plus raw resources track1..trackN, for N = trackCount. getIdentifier returns 0 for a missing
     * name, and the row lookup would then yield null.
     */
    public final void playS(int track) {
        // An in-range track builds its resource names through ViewHelper.nameWithNumber; the
        // fallback branch concatenates the number directly.
        if (track >= 1 && track <= trackCount) {
            int rowId = getResources().getIdentifier(ViewHelper.nameWithNumber(track, "LLSong"), "id", getPackageName());
            int iconId = getResources().getIdentifier(ViewHelper.nameWithNumber(track, "icSong"), "id", getPackageName());
            currentSongRow = (LinearLayout) findViewById(rowId);
            ImageView icon = currentPlayIcon = (ImageView) findViewById(iconId);
            trackUri = "android.resource://" + getPackageName() + "/raw/track" + track;
            resetChoosenBackground();
            currentSongRow.setBackgroundResource(R.drawable.song_row_playing);
            icon.setBackgroundResource(R.drawable.ic_song_playing);
        } else {
            // Out of range: fall back to the last track.
            curTrack = trackCount;
            trackUri = "android.resource://" + getPackageName() + "/raw/track" + trackCount;
            resetChoosenBackground();
            int rowId = getResources().getIdentifier("LLSong" + trackCount, "id", getPackageName());
            int iconId = getResources().getIdentifier("icSong" + trackCount, "id", getPackageName());
            currentSongRow = (LinearLayout) findViewById(rowId);
            currentPlayIcon = (ImageView) findViewById(iconId);
            currentSongRow.setBackgroundResource(R.drawable.song_row_playing);
            currentPlayIcon.setBackgroundResource(R.drawable.ic_song_playing);
        }
        // Ringtone name and URI follow the track that plays (curTrack, clamped above).
        ringtoneName = ViewHelper.nameWithNumber(curTrack, "ringtone");
        ringtoneUri = "android.resource://" + getPackageName() + "/raw/track" + curTrack;
        // Callers hand in a fresh, idle player, so this branch normally runs. MediaPlayer.create
        // returns an already prepared player that replaces the field, then plays at full volume on
        // both channels.
        MediaPlayer player = mediaPlayer;
        if (player != null && !player.isPlaying()) {
            mediaPlayer = MediaPlayer.create(getApplicationContext(), Uri.parse(trackUri));
            mediaPlayer.setVolume(1.0f, 1.0f);
            mediaPlayer.start();
        }
        songSpin.setImageResource(R.drawable.disc_playing);
        pauseButton.setVisibility(View.VISIBLE);
        playButton.setVisibility(View.GONE);
        // A new handler is created on each call. progressTask runs once synchronously here, and
        // the 10 ms post happens only while the notification service has not yet been started.
        uiHandler = new Handler();
        progressTask = new StartupProgressTask(this, 1);
        progressTask.run();
        if (!notificationStartedd) {
            notificationStartedd = true;
            uiHandler.postDelayed(progressTask, 10L);
            ContextCompat.startForegroundService(this, new Intent(this, NotificationService.class));
        }
    }

    @Override
    public final void onAudioFocusChange(int i) {
        // Values at or below 0 are losses: AUDIOFOCUS_LOSS (-1), LOSS_TRANSIENT (-2) and
        // LOSS_TRANSIENT_CAN_DUCK (-3). pause calls showAdDialog, which may open loadingDialog,
        // hence the dismiss that follows.
        if (i <= 0) {
            pause(null);
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                return;
            }
        } else if (!hasPlayed) {
            play(null);
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    /**
     * Back never finishes the activity directly. It shows the exit menu, whose rows use
     * StartupButtonListener codes 0, 6 and 7, and reloads the native ad on each press in portrait.
     */
    @Override
    public final void onBackPressed() {
        // Orientation 1 is portrait. The native ad and nativeAdUnitId are only set up in portrait.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            loadNativeAd();
        }
        // ColorDrawable(0) is fully transparent, so only the layout's own background shows.
        menuDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        menuDialog.setCanceledOnTouchOutside(false);
        ((LinearLayout) menuDialog.findViewById(R.id.llHidden)).setVisibility(View.GONE);
        ((LinearLayout) menuDialog.findViewById(R.id.hiddenRow)).setVisibility(View.GONE);
        ((ImageView) menuDialog.findViewById(R.id.hiddenImage)).setVisibility(View.GONE);
        ((TextView) menuDialog.findViewById(R.id.hiddenText)).setVisibility(View.GONE);
        LinearLayout exc = (LinearLayout) menuDialog.findViewById(R.id.llExitStop);
        LinearLayout searchButton = (LinearLayout) menuDialog.findViewById(R.id.llStopExit);
        LinearLayout exitButton = (LinearLayout) menuDialog.findViewById(R.id.llBackMenu);
        TextView titleText = (TextView) menuDialog.findViewById(R.id.exitTitle);
        // While the notification service runs, the title and the extra stop-and-exit row offer
        // stopping playback as well as leaving.
        if (notificationStartedd) {
            titleText.setText("خروج + إيقاف الإستماع");
            exc.setVisibility(View.VISIBLE);
        } else {
            exc.setVisibility(View.GONE);
            titleText.setText("إغلاق التطبيق");
        }
        menuDialog.show();
        exitButton.setOnClickListener(new StartupButtonListener(this, 0));
        exc.setOnClickListener(new StartupButtonListener(this, 6));
        searchButton.setOnClickListener(new StartupButtonListener(this, 7));
    }

    /**
     * Buffering progress is ignored; tracks come from bundled resources.
     */
    @Override
    public final void onBufferingUpdate(MediaPlayer mediaPlayer, int i) {
    }

    /**
     * Advances according to the repeat mode: the same track in "repeat_one", another random track
     * in "repeat_random", or the previous number in "off".
     */
    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        changeTrack(mediaPlayer);
    }

    /**
     * Order matters: the dialogs, sleepTimerText, song rows, icons, songSpin and the play and
     * pause buttons must all exist before playS, because playS and resetChoosenBackground use
     * them. curTrack starts equal to trackCount, so the last track plays first.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_startup);
        EdgeToEdge.enable(this);
        trackCount = 3;
        curTrack = 3;
        loadingDialog = new Dialog(this);
        volumeDialog = new Dialog(this);
        shutdownDialog = new Dialog(this);
        timerHandler = new Handler();
        volumeDialog.setContentView(R.layout.dialog_sleep);
        sleepTimerText = (TextView) volumeDialog.findViewById(R.id.sleepText);
        mediaPlayer = new MediaPlayer();
        startupActivity = this;
        prefsName = getApplicationContext().getPackageName() + "PFR";
        new MusicDatabase(startupActivity);
        new ArrayList<>();
        getString(R.string.app_name_algr);
        getString(R.string.app_name_bnwr);
        getString(R.string.app_name_yroc);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Stream 3 is STREAM_MUSIC and 1 is AUDIOFOCUS_GAIN. Focus changes arrive in
        // onAudioFocusChange.
        audioManager.requestAudioFocus(this, 3, 1);
        menuDialog = new Dialog(this);
        menuDialog.setContentView(R.layout.dialog_exit_menu);
        ImageView imageView = (ImageView) findViewById(R.id.imageOne);
        ImageView imageView2 = (ImageView) findViewById(R.id.imageTwo);
        ImageView imageView3 = (ImageView) findViewById(R.id.imageThree);
        songSpin = (GifImageView) findViewById(R.id.songSpin);
        ImageView imageView4 = (ImageView) findViewById(R.id.imageFour);
        pauseButton = (ImageButton) findViewById(R.id.btnPause);
        nextButton = (ImageButton) findViewById(R.id.btnNext);
        repeat_btn = (ImageButton) findViewById(R.id.btnRepeat);
        playButton = (ImageButton) findViewById(R.id.btnPlay);
        skipButton = (ImageButton) findViewById(R.id.btnSleep);
        ImageButton imageButton2 = (ImageButton) findViewById(R.id.btnRingtone);
        songSpin.setImageResource(R.drawable.disc_stopped);
        pauseButton.setVisibility(View.GONE);
        songTitle = (TextView) findViewById(R.id.tvTime);
        song_m1 = (LinearLayout) findViewById(R.id.LLSong1);
        song_m2 = (LinearLayout) findViewById(R.id.LLSong2);
        song_m3 = (LinearLayout) findViewById(R.id.LLSong3);
        songicon1 = (ImageView) findViewById(R.id.icSong1);
        songicon2 = (ImageView) findViewById(R.id.icSong2);
        songicon3 = (ImageView) findViewById(R.id.icSong3);
        ScrollView scrollView = (ScrollView) findViewById(R.id.scrollSongs);
        // Fills each title view with id titleMusicN from the string resource of the same name, for
        // N from trackCount down to 1.
        for (int i = trackCount; i >= 1; i--) {
            int titleId = getResources().getIdentifier(ViewHelper.nameWithNumber(i, "titleMusic"), "string", getPackageName());
            ((TextView) findViewById(getResources().getIdentifier(ViewHelper.nameWithNumber(i, "titleMusic"), "id", getPackageName()))).setText(getText(titleId));
        }
        // The native ad unit and its container are set up only in portrait, matching the check in
        // onBackPressed.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            nativeAdUnitId = getString(R.string.admob_native_startup);
            allPanel = (LinearLayout) menuDialog.findViewById(R.id.adContainer);
            loadNativeAd();
        }
        // Highlights the last row up front; playS(curTrack) highlights it again, since curTrack
        // equals trackCount here.
        currentSongRow = (LinearLayout) findViewById(getResources().getIdentifier("LLSong" + trackCount, "id", getPackageName()));
        currentSongRow.setBackgroundResource(R.drawable.song_row_playing);
        playS(curTrack);
        song_m1.setOnClickListener(new StartupButtonListener(this, 1));
        song_m2.setOnClickListener(new StartupButtonListener(this, 2));
        song_m3.setOnClickListener(new StartupButtonListener(this, 3));
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The session count is only read here; the editor is applied without any change.
        sessionCount = sharedPreferences.getInt("session", 0);
        editor.apply();
        // StartupTask code 0 runs once, 10 seconds after creation.
        new Handler().postDelayed(new StartupTask(this, 0), 10000L);
        pauseButton.setBackgroundResource(R.drawable.btn_pause_bg);
        interstitialAdId = getResources().getString(R.string.admob_interstitial);
        // InterstitialAd.load reports its result later through AdLoadCallback, so the check below
        // sees only an ad already held in the field.
        loadInterstitialAd();
        if (mInterstitialAd != null) {
            mInterstitialAd.setFullScreenContentCallback(new StartupDialogTask(this, 0));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Teardown order: stop the service, give up audio focus, stop and release the player and
        // null it, unmute the music stream (3 is STREAM_MUSIC), cancel the sleep timers, dismiss
        // the dialogs, then destroy the native ad.
        stopNotificationService();
        isInForeground = false;
        audioManager.abandonAudioFocus(this);
        MediaPlayer player = mediaPlayer;
        if (player != null) {
            if (player.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
        ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).setStreamMute(3, false);
        // The sleep callback is removed only if one was posted, and the countdown is cancelled
        // only if one was started, because both fields stay null until then.
        if (mTimerRunning) {
            timerHandler.removeCallbacks(timerRunnable);
        }
        if (mTimerCountDown) {
            sleepTimeCount.cancel();
        }
        if (volumeDialog.isShowing()) {
            volumeDialog.dismiss();
        }
        if (shutdownDialog.isShowing()) {
            shutdownDialog.dismiss();
        }
        if (unifiedNativeAd != null) {
            unifiedNativeAd.destroy();
        }
        shutdownDialog.dismiss();
    }

    @Override
    public final void onPause() {
        // Closes shutdownDialog whenever the screen loses focus, so it does not outlive the
        // visible activity.
        if (shutdownDialog.isShowing()) {
            shutdownDialog.dismiss();
        }
        shutdownDialog.dismiss();
        super.onPause();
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
     * Does nothing until an interstitial has loaded. Otherwise it shows a transparent loading
     * dialog, runs StartupTask code 1 one second later, and replaces the full-screen callback set
     * in onCreate (code 0) with code 1.
     */
    public final void showAdDialog() {
        if (mInterstitialAd != null) {
            loadingDialog.setContentView(R.layout.dialog_loading);
            Window window = loadingDialog.getWindow();
            Objects.requireNonNull(window);
            window.setBackgroundDrawable(new ColorDrawable(0));
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.show();
            new Handler().postDelayed(new StartupTask(this, 1), 1000L);
            mInterstitialAd.setFullScreenContentCallback(new StartupDialogTask(this, 1));
        }
    }

    /**
     * Every pause also offers an ad through showAdDialog.
     */
    public void pause(View view) {
        playButton.setVisibility(View.VISIBLE);
        pauseButton.setVisibility(View.GONE);
        mediaPlayer.pause();
        // Removing all callbacks also stops the progress updates until play() posts progressTask
        // again.
        uiHandler.removeCallbacksAndMessages(null);
        songSpin.setImageResource(R.drawable.disc_paused);
        showAdDialog();
    }

    /**
     * Relies on uiHandler and progressTask from an earlier playS. After stop has shut the
     * notification service down, this restarts it.
     */
    public void play(View view) {
        pauseButton.setVisibility(View.VISIBLE);
        playButton.setVisibility(View.GONE);
        songSpin.setImageResource(R.drawable.disc_playing);
        mediaPlayer.start();
        uiHandler.postDelayed(progressTask, 10L);
        if (!notificationStartedd) {
            notificationStartedd = true;
            uiHandler.postDelayed(progressTask, 10L);
            ContextCompat.startForegroundService(this, new Intent(this, NotificationService.class));
        }
        // hasPlayed is set once and never cleared here, which stops later focus gains from
        // auto-resuming.
        if (!hasPlayed) {
            hasPlayed = true;
        }
    }

    /**
     * Cycles off → repeat_one → repeat_random → off, updating the icon and showing a short toast
     * for each step. Below API 29 the toast is restyled with a custom background and black centred
     * text.
     */
    public void randomPlay(View view) {
        if (repeat.equals("off")) {
            repeat_btn.setImageResource(R.drawable.ic_repeat_one);
            repeat = "repeat_one";
            Toast toast = Toast.makeText(getBaseContext(), "تم تفعيل وضع إعادة هذه الأغنية أوتوماتيكيا", Toast.LENGTH_SHORT);
            if (Build.VERSION.SDK_INT < 29) {
                TextView message = (TextView) ViewHelper.toastViewWithBackground(toast, R.drawable.toast, android.R.id.message);
                message.setShadowLayer(0.0f, 0.0f, 0.0f, 0);
                ViewHelper.styleText("#000000", message, Gravity.CENTER);
            }
            toast.show();
            return;
        }
        if (repeat.equals("repeat_one")) {
            repeat_btn.setImageResource(R.drawable.ic_repeat_random);
            repeat = "repeat_random";
            Toast toast = Toast.makeText(getBaseContext(), "تم تفعيل وضع الإنتقال العشوائي بين الأغاني", Toast.LENGTH_SHORT);
            if (Build.VERSION.SDK_INT < 29) {
                TextView message = (TextView) ViewHelper.toastViewWithBackground(toast, R.drawable.toast, android.R.id.message);
                message.setShadowLayer(0.0f, 0.0f, 0.0f, 0);
                ViewHelper.styleText("#000000", message, Gravity.CENTER);
            }
            toast.show();
            return;
        }
        if (repeat.equals("repeat_random")) {
            repeat_btn.setImageResource(R.drawable.ic_repeat_off);
            repeat = "off";
            Toast toast = Toast.makeText(startupActivity, "تم الرجوع إلى وضع الإنتقال العادي بين الأغاني", Toast.LENGTH_SHORT);
            if (Build.VERSION.SDK_INT < 29) {
                TextView message = (TextView) ViewHelper.toastViewWithBackground(toast, R.drawable.toast, android.R.id.message);
                message.setShadowLayer(0.0f, 0.0f, 0.0f, 0);
                ViewHelper.styleText("#000000", message, Gravity.CENTER);
            }
            toast.show();
        }
    }

    /**
     * Callers pass the current player, which is released before the field receives a new one. In
     * random mode the draw covers 1..trackCount; with 3 tracks, Math.random() of 0.7 gives
     * (int)(2.1) + 1 = 3, and a draw equal to the current track is redrawn.
     */
    public final void changeTrack(MediaPlayer mediaPlayer) {
        switch (repeat) {
            case "repeat_random": {
                int count = trackCount;
                int current = curTrack;
                boolean searching = true;
                int next = 1;
                while (searching) {
                    next = (int) (Math.random() * count) + 1;
                    if (next != current) {
                        searching = false;
                    }
                }
                curTrack = next;
                break;
            }
            // repeat_one keeps curTrack, so the same track restarts.
            case "repeat_one":
                break;
            case "off":
                // In "off" mode tracks step downwards. From track 2 it goes to 1; from track 1,
                // the value 0 is out of range and playS wraps it to trackCount.
                curTrack--;
                break;
        }
        // Same release sequence as backforward: queued handler work is cleared, then the old
        // player is stopped, reset and released before a new idle one is handed to playS.
        uiHandler.removeCallbacksAndMessages(null);
        mediaPlayer.stop();
        mediaPlayer.reset();
        mediaPlayer.release();
        this.mediaPlayer = new MediaPlayer();
        playS(curTrack);
    }

    /**
     * Unlike pause, it rewinds to the start and stops the notification service. Unlike
     * StopAndClose, it offers an ad and leaves the sleep timer running.
     */
    public void stop(View view) {
        playButton.setVisibility(View.VISIBLE);
        pauseButton.setVisibility(View.GONE);
        mediaPlayer.pause();
        mediaPlayer.seekTo(0);
        songSpin.setImageResource(R.drawable.disc_stopped);
        showAdDialog();
        stopNotificationService();
    }

    /**
     * Resets exactly the three fixed rows and icons. playS calls it before highlighting the
     * current row, so only one row shows as playing.
     */
    public final void resetChoosenBackground() {
        song_m1.setBackgroundResource(R.drawable.song_row);
        song_m2.setBackgroundResource(R.drawable.song_row);
        song_m3.setBackgroundResource(R.drawable.song_row);
        songicon1.setBackgroundResource(R.drawable.ic_song);
        songicon2.setBackgroundResource(R.drawable.ic_song);
        songicon3.setBackgroundResource(R.drawable.ic_song);
    }

    /**
     * Builds an empty request for interstitialAdId. The loaded ad or failure is delivered to
     * AdLoadCallback with code 4.
     */
    public final void loadInterstitialAd() {
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(requestBuilder);
        InterstitialAd.load(this, interstitialAdId, adRequest, new AdLoadCallback(this, 4));
    }

    /**
     * Needs nativeAdUnitId, which is set only in portrait. The loaded ad goes to
     * StartupNativeAdCallback and ad events go to NativeAdListener; video ads start unmuted.
     */
    public final void loadNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, nativeAdUnitId);
        builder.forNativeAd(new StartupNativeAdCallback(this));
        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        videoOptionsBuilder.startMuted = false;
        VideoOptions videoOptions = new VideoOptions(videoOptionsBuilder);
        try {
            // If setting the options throws a RemoteException, only a warning is logged and
            // loading continues without them.
            builder.builderService.setNativeAdOptions(new NativeAdOptionsParcel(4, false, -1, false, 1, new VideoOptionsParcel(videoOptions), false, 0, 0, false, 0));
        } catch (RemoteException e) {
            AdsLogger.warn("Failed to specify native ad options", e);
        }
        builder.withAdListener(new NativeAdListener(this, 4));
        AdLoader adLoader = builder.build();
        RequestDataBuilder requestBuilder = new RequestDataBuilder();
        // Adds one fixed test-device id to the request.
        requestBuilder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
        RequestData adRequest = new RequestData(requestBuilder);
        Context context = adLoader.context;
        // The flag registry is initialised before the flags below are read.
        FlagRegistry.initialize(context);
        // When both checks pass, the load is handed to a background executor and this method
        // returns. Otherwise it loads directly below.
        if ((Boolean) ThreadingFlags.loadOnBackgroundThread.value()) {
            if ((Boolean) SettingsHolder.instance.flags.get(FlagRegistry.backgroundLoading)) {
                BackgroundExecutors.secondaryExecutor.execute(new LoadRunnable(adLoader, adRequest, 20, false));
                return;
            }
        }
        try {
            adLoader.loaderService.loadAd(AdRequestFactory.create(context, adRequest));
        } catch (RemoteException e) {
            AdsLogger.error("Failed to load ad.", e);
        }
    }

    /**
     * A positive length restarts the countdown, cancelling any running one, and posts
     * timerRunnable (StartupProgressTask code 0) to fire after that many milliseconds; 15 minutes
     * is 900,000 ms. Zero or less clears the display and the countdown only, so a pending
     * timerRunnable must be removed by the caller.
     */
    public final void startSleepTimer(long cycleLength) {
        if (cycleLength > 0L) {
            if (mTimerCountDown) {
                sleepTimeCount.cancel();
            }
            ToastCountdownTimer countdown = sleepTimeCount = new ToastCountdownTimer(this, cycleLength, 2);
            mTimerCountDown = true;
            countdown.start();
            mTimerRunning = true;
            StartupProgressTask task = timerRunnable = new StartupProgressTask(this, 0);
            timerHandler.postDelayed(task, cycleLength);
            return;
        }
        timerEndMillis = 0L;
        if (mTimerCountDown) {
            sleepTimeCount.cancel();
        }
        sleepTimerText.setText("إختر متى تريد أن يتوقف الاستماع أوتوماتيكياً \n 00:00:00");
    }

    /**
     * Acts only while the service is marked started, so repeated calls do nothing. It also clears
     * uiHandler's queued work, which halts progress updates until playback is posted again.
     */
    public final void stopNotificationService() {
        if (notificationStartedd) {
            notificationStartedd = false;
            Intent intent = new Intent(this, NotificationService.class);
            uiHandler.removeCallbacksAndMessages(null);
            stopService(intent);
        }
    }
}
