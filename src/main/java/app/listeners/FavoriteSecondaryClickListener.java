/*
 * Handles another set of Act_Favorite controls by mode: track changes (ids 97 to 100 and 10),
 * favorite toggles (ids 1, 11 to 17 and 101 to 115), the sleep-timer reset with its ad counter,
 * and showing the search cursor. As in the other click listeners, each instance serves one control
 * and reads the activity's fields only when a click arrives.
 */
package app.listeners;

import android.view.View;

import net.evmevo.didincanon16.Act_Favorite;
import net.evmevo.didincanon16.R;

public final class FavoriteSecondaryClickListener implements View.OnClickListener {
    public final Act_Favorite activity;
    public final int mode;

    public FavoriteSecondaryClickListener(Act_Favorite act_Favorite, int i) {
        mode = i;
        activity = act_Favorite;
    }

    @Override
    public final void onClick(View view) {
        // Modes 0 to 28 each have a case, and the sleep-timer reset sits at mode 2 among the track
        // changes.
        switch (mode) {
            case 0:
                activity.changeTrack(activity.trackButton97, activity.trackIcon97, 97);
                return;
            case 1:
                activity.changeTrack(activity.trackButton98, activity.trackIcon98, 98);
                return;
            case 2:
                // Cancel the sleep timer; every third press shows an ad
                // The timer runnable is removed only while progress updates are flagged as
                // running.
                if (activity.isProgressUpdating) {
                    activity.timerHandler.removeCallbacks(activity.timerRunnable);
                }
                // Passes zero directly instead of the stored end value, then switches the reset
                // button's image to the play icon.
                activity.startSleepTimer(0L);
                activity.resetButton.setImageResource(R.drawable.ic_play);
                // Shares interstitialCounter with the timer-extend buttons in
                // FavoriteButtonClickListener. Starting from 0, one extend press and two reset
                // presses reach 3 and show the ad.
                int i = activity.interstitialCounter + 1;
                activity.interstitialCounter = i;
                if (i % 3 == 0) {
                    activity.showInterstitialAd();
                    return;
                }
                return;
            case 3:
                activity.changeTrack(activity.trackButton99, activity.trackIcon99, 99);
                return;
            case 4:
                activity.changeTrack(activity.trackButton100, activity.trackIcon100, 100);
                return;
            case 5:
                activity.changeTrack(activity.trackButton10, activity.trackIcon10, 10);
                return;
            case 6:
                // Mode 6 toggles id 1. From mode 7 the ids jump to 101 and later drop back to 11
                // through 17, so the mode-to-id order is not numeric.
                activity.toggleFavorite(activity.favoriteButton1, 1);
                return;
            case 7:
                activity.toggleFavorite(activity.favoriteButton101, 101);
                return;
            case 8:
                activity.toggleFavorite(activity.favoriteButton102, 102);
                return;
            case 9:
                activity.toggleFavorite(activity.favoriteButton103, 103);
                return;
            case 10:
                activity.toggleFavorite(activity.favoriteButton104, 104);
                return;
            case 11:
                activity.toggleFavorite(activity.favoriteButton105, 105);
                return;
            case 12:
                // Mode 12 only shows the search cursor. FavoriteFocusListener in mode 0 hides it
                // again when the field loses focus.
                activity.searchEditText.setCursorVisible(true);
                return;
            case 13:
                activity.toggleFavorite(activity.favoriteButton106, 106);
                return;
            case 14:
                activity.toggleFavorite(activity.favoriteButton107, 107);
                return;
            case 15:
                activity.toggleFavorite(activity.favoriteButton108, 108);
                return;
            case 16:
                activity.toggleFavorite(activity.favoriteButton109, 109);
                return;
            case 17:
                activity.toggleFavorite(activity.favoriteButton110, 110);
                return;
            case 18:
                activity.toggleFavorite(activity.favoriteButton11, 11);
                return;
            case 19:
                activity.toggleFavorite(activity.favoriteButton111, 111);
                return;
            case 20:
                activity.toggleFavorite(activity.favoriteButton112, 112);
                return;
            case 21:
                activity.toggleFavorite(activity.favoriteButton113, 113);
                return;
            case 22:
                activity.toggleFavorite(activity.favoriteButton114, 114);
                return;
            case 23:
                activity.toggleFavorite(activity.favoriteButton115, 115);
                return;
            case 24:
                activity.toggleFavorite(activity.favoriteButton12, 12);
                return;
            case 25:
                activity.toggleFavorite(activity.favoriteButton13, 13);
                return;
            case 26:
                activity.toggleFavorite(activity.favoriteButton14, 14);
                return;
            case 27:
                activity.toggleFavorite(activity.favoriteButton15, 15);
                return;
            case 28:
                activity.toggleFavorite(activity.favoriteButton16, 16);
                return;
            // Mode 29 and any other unlisted value toggle id 17.
            default:
                activity.toggleFavorite(activity.favoriteButton17, 17);
                return;
        }
    }
}
