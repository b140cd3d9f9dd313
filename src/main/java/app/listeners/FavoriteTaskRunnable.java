/*
 * Runnable for Act_Favorite that, by mode, either shows a loaded interstitial ad (mode 0) or
 * closes the activity and stops its timer (any other mode).
 */
package app.listeners;

import android.app.Dialog;
import android.media.MediaPlayer;

import net.evmevo.didincanon16.Act_Favorite;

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
                // Without a loaded ad it calls loadAd instead. When an ad is loaded, the loading
                // dialog is dismissed before show so the dialog does not stay over the ad.
                if (activity.interstitialAd != null) {
                    Dialog dialog = activity.loadingDialog;
                    if (dialog != null && dialog.isShowing()) {
                        activity.loadingDialog.dismiss();
                    }
                    activity.interstitialAd.show(activity);
                    activity.isPausedByUser = true;
                } else {
                    activity.loadAd();
                }
                break;
            default:
                MediaPlayer mediaPlayer = Act_Favorite.mediaPlayer;
                // finish only schedules closing, so the code still removes the timer runnable and
                // clears the flag afterward to stop further timer callbacks.
                activity.StopAndClose(null);
                activity.finish();
                activity.timerHandler.removeCallbacks(activity.timerRunnable);
                activity.isProgressUpdating = false;
                break;
        }
    }
}
