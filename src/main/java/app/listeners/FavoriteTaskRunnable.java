package app.listeners;

import android.app.Dialog;
import android.media.MediaPlayer;

import net.evmevo.didincanon16.Act_Favorite;

/**
 * Mode 0 shows the interstitial, or loads one if none is ready. Any other mode stops playback and
 * closes the screen.
 */
public final class FavoriteTaskRunnable implements Runnable {
    public final Act_Favorite activity;
    public final int mode;

    public FavoriteTaskRunnable(Act_Favorite act_Favorite, int i) {
        mode = i;
        activity = act_Favorite;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                Act_Favorite act_Favorite = activity;
                if (act_Favorite.interstitialAd != null) {
                    Dialog dialog = act_Favorite.loadingDialog;
                    // The dialog may be null or already closed.
                    if (dialog != null && dialog.isShowing()) {
                        act_Favorite.loadingDialog.dismiss();
                    }
                    act_Favorite.interstitialAd.show(act_Favorite);
                    act_Favorite.isPausedByUser = true;
                } else {
                    act_Favorite.loadAd();
                }
                break;
            default:
                MediaPlayer mediaPlayer = Act_Favorite.mediaPlayer;
                activity.StopAndClose(null);
                Act_Favorite act_Favorite2 = activity;
                act_Favorite2.finish();
                // finish() does not end this method, so the timer runnable is still removed and
                // the flag cleared after it.
                act_Favorite2.timerHandler.removeCallbacks(act_Favorite2.timerRunnable);
                activity.isProgressUpdating = false;
                break;
        }
    }
}
