package app.listeners;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.SeekBar;

import net.evmevo.didincanon16.Act_Favorite;
import net.evmevo.didincanon16.NotificationService;
import net.evmevo.didincanon16.R;

import androidx.core.content.ContextCompat;

/**
 * Runs when the player is ready. It starts playback, puts the controls into their playing state
 * and closes the progress dialog.
 */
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
        Act_Favorite act_Favorite = this.activity;
        // Start progress updates and the notification service only once
        if (!act_Favorite.isServiceRunning) {
            act_Favorite.isServiceRunning = true;
            act_Favorite.playbackHandler.postDelayed(act_Favorite.progressUpdater, 10L);
            ContextCompat.startForegroundService(act_Favorite, new Intent(act_Favorite, NotificationService.class));
        }
        Act_Favorite act_Favorite2 = this.activity;
        act_Favorite2.equalizerGif.setImageResource(R.drawable.equalizer_playing);
        act_Favorite2.muteButton.setImageResource(R.drawable.ic_mute_playing);
        act_Favorite2.pauseButton.setVisibility(View.VISIBLE);
        act_Favorite2.playButton.setVisibility(View.GONE);
        // seekBar is looked up again before progressUpdater runs immediately below.
        act_Favorite2.seekBar = (SeekBar) act_Favorite2.findViewById(R.id.seekBar);
        // Runs one update now, whether or not the delayed post above happened.
        act_Favorite2.progressUpdater.run();
        Dialog dialog = this.progressDialog;
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
