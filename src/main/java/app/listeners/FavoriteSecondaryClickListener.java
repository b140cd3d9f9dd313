package app.listeners;

import android.view.View;

import net.evmevo.didincanon16.Act_Favorite;
import net.evmevo.didincanon16.R;

/**
 * The mode chooses the button. Modes 0, 1, 3, 4 and 5 change to tracks 97, 98, 99, 100 and 10.
 * Mode 6 toggles favorite 1, 7–11 toggle 101–105, 13–17 toggle 106–110, 18 toggles 11, 19–23
 * toggle 111–115, 24–28 toggle 12–16, and any other mode toggles 17.
 */
public final class FavoriteSecondaryClickListener implements View.OnClickListener {
    public final Act_Favorite activity;
    public final int mode;

    public FavoriteSecondaryClickListener(Act_Favorite act_Favorite, int i) {
        mode = i;
        activity = act_Favorite;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                Act_Favorite act_Favorite = activity;
                act_Favorite.changeTrack(act_Favorite.trackButton97, act_Favorite.trackIcon97, 97);
                return;
            case 1:
                Act_Favorite act_Favorite2 = activity;
                act_Favorite2.changeTrack(act_Favorite2.trackButton98, act_Favorite2.trackIcon98, 98);
                return;
            case 2:
                // Cancel the sleep timer; every third press shows an ad
                Act_Favorite act_Favorite3 = activity;
                // The timer runnable is removed only while progress updates are flagged as
                // running.
                if (act_Favorite3.isProgressUpdating) {
                    act_Favorite3.timerHandler.removeCallbacks(act_Favorite3.timerRunnable);
                }
                // Restarts the timer from 0, where the extend buttons add time to
                // sleepTimerEndMillis instead.
                act_Favorite3.startSleepTimer(0L);
                act_Favorite3.resetButton.setImageResource(R.drawable.ic_play);
                // This shares the counter with the extend buttons, so cancelling also counts
                // toward the every-third-press ad.
                int i = act_Favorite3.unusedCounter + 1;
                act_Favorite3.unusedCounter = i;
                if (i % 3 == 0) {
                    act_Favorite3.showInterstitialAd();
                    return;
                }
                return;
            case 3:
                Act_Favorite act_Favorite4 = activity;
                act_Favorite4.changeTrack(act_Favorite4.trackButton99, act_Favorite4.trackIcon99, 99);
                return;
            case 4:
                Act_Favorite act_Favorite5 = activity;
                act_Favorite5.changeTrack(act_Favorite5.trackButton100, act_Favorite5.trackIcon100, 100);
                return;
            case 5:
                Act_Favorite act_Favorite6 = activity;
                act_Favorite6.changeTrack(act_Favorite6.trackButton10, act_Favorite6.trackIcon10, 10);
                return;
            case 6:
                Act_Favorite act_Favorite7 = activity;
                // toggleFavorite takes the button and the number of one item, and the two must
                // name the same item.
                act_Favorite7.toggleFavorite(act_Favorite7.favoriteButton1, 1);
                return;
            case 7:
                Act_Favorite act_Favorite8 = activity;
                act_Favorite8.toggleFavorite(act_Favorite8.favoriteButton101, 101);
                return;
            case 8:
                Act_Favorite act_Favorite9 = activity;
                act_Favorite9.toggleFavorite(act_Favorite9.favoriteButton102, 102);
                return;
            case 9:
                Act_Favorite act_Favorite10 = activity;
                act_Favorite10.toggleFavorite(act_Favorite10.favoriteButton103, 103);
                return;
            case 10:
                Act_Favorite act_Favorite11 = activity;
                act_Favorite11.toggleFavorite(act_Favorite11.favoriteButton104, 104);
                return;
            case 11:
                Act_Favorite act_Favorite12 = activity;
                act_Favorite12.toggleFavorite(act_Favorite12.favoriteButton105, 105);
                return;
            case 12:
                // FavoriteFocusListener hides the cursor when focus is lost, and a tap here shows
                // it again.
                activity.searchEditText.setCursorVisible(true);
                return;
            case 13:
                Act_Favorite act_Favorite13 = activity;
                act_Favorite13.toggleFavorite(act_Favorite13.favoriteButton106, 106);
                return;
            case 14:
                Act_Favorite act_Favorite14 = activity;
                act_Favorite14.toggleFavorite(act_Favorite14.favoriteButton107, 107);
                return;
            case 15:
                Act_Favorite act_Favorite15 = activity;
                act_Favorite15.toggleFavorite(act_Favorite15.favoriteButton108, 108);
                return;
            case 16:
                Act_Favorite act_Favorite16 = activity;
                act_Favorite16.toggleFavorite(act_Favorite16.favoriteButton109, 109);
                return;
            case 17:
                Act_Favorite act_Favorite17 = activity;
                act_Favorite17.toggleFavorite(act_Favorite17.favoriteButton110, 110);
                return;
            case 18:
                Act_Favorite act_Favorite18 = activity;
                act_Favorite18.toggleFavorite(act_Favorite18.favoriteButton11, 11);
                return;
            case 19:
                Act_Favorite act_Favorite19 = activity;
                act_Favorite19.toggleFavorite(act_Favorite19.favoriteButton111, 111);
                return;
            case 20:
                Act_Favorite act_Favorite20 = activity;
                act_Favorite20.toggleFavorite(act_Favorite20.favoriteButton112, 112);
                return;
            case 21:
                Act_Favorite act_Favorite21 = activity;
                act_Favorite21.toggleFavorite(act_Favorite21.favoriteButton113, 113);
                return;
            case 22:
                Act_Favorite act_Favorite22 = activity;
                act_Favorite22.toggleFavorite(act_Favorite22.favoriteButton114, 114);
                return;
            case 23:
                Act_Favorite act_Favorite23 = activity;
                act_Favorite23.toggleFavorite(act_Favorite23.favoriteButton115, 115);
                return;
            case 24:
                Act_Favorite act_Favorite24 = activity;
                act_Favorite24.toggleFavorite(act_Favorite24.favoriteButton12, 12);
                return;
            case 25:
                Act_Favorite act_Favorite25 = activity;
                act_Favorite25.toggleFavorite(act_Favorite25.favoriteButton13, 13);
                return;
            case 26:
                Act_Favorite act_Favorite26 = activity;
                act_Favorite26.toggleFavorite(act_Favorite26.favoriteButton14, 14);
                return;
            case 27:
                Act_Favorite act_Favorite27 = activity;
                act_Favorite27.toggleFavorite(act_Favorite27.favoriteButton15, 15);
                return;
            case 28:
                Act_Favorite act_Favorite28 = activity;
                act_Favorite28.toggleFavorite(act_Favorite28.favoriteButton16, 16);
                return;
            // Catches every mode not listed above, including negative ones.
            default:
                Act_Favorite act_Favorite29 = activity;
                act_Favorite29.toggleFavorite(act_Favorite29.favoriteButton17, 17);
                return;
        }
    }
}
