/*
 * Completes playback start-up in Act_Favorite once a MediaPlayer is prepared. It starts the
 * player, switches the controls to their playing state, starts progress updates and closes the
 * loading dialog given at construction.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.SeekBar;

import net.evmevo.didincanon16.Act_Favorite;
import net.evmevo.didincanon16.NotificationService;
import net.evmevo.didincanon16.R;

import androidx.core.content.ContextCompat;

public final class FavoritePreparedListener implements MediaPlayer.OnPreparedListener {
    public final Act_Favorite activity;
    public final ProgressDialog progressDialog;

    public FavoritePreparedListener(Act_Favorite act_Favorite, ProgressDialog progressDialog) {
        this.activity = act_Favorite;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        MediaPlayer mediaPlayer2 = Act_Favorite.mediaPlayer;
        mediaPlayer.start();
        // Start progress updates and the notification service only once
        if (!activity.isServiceRunning) {
            // Setting the flag before posting keeps later onPrepared calls from posting a second
            // updater or starting the service again.
            activity.isServiceRunning = true;
            activity.playbackHandler.postDelayed(activity.progressUpdater, 10L);
            ContextCompat.startForegroundService(activity, new Intent(activity, NotificationService.class));
        }
        activity.equalizerGif.setImageResource(R.drawable.equalizer_playing);
        activity.muteButton.setImageResource(R.drawable.ic_mute_playing);
        activity.pauseButton.setVisibility(View.VISIBLE);
        activity.playButton.setVisibility(View.GONE);
        // The seek bar is looked up again before the updater runs, so the update that follows has
        // a view to write to.
        activity.seekBar = (SeekBar) activity.findViewById(R.id.seekBar);
        // Runs one update immediately. On the first prepare, the posted copy also runs 10 ms
        // later.
        activity.progressUpdater.run();
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
