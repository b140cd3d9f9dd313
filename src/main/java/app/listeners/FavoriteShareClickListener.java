package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;

import net.evmevo.didincanon16.Act_Favorite;
import net.evmevo.didincanon16.R;

/**
 * The mode chooses the button, and most modes toggle a favorite. Modes 0–2 give 45–47, 4–6 give
 * 48–50, 7 gives 5, 8–13 give 51–56, 16–19 give 57–60, 20 gives 6, 21–25 give 61–65, 27 and 28
 * give 66 and 67, and any other mode gives 68. Modes 3, 14 and 26 change to tracks 1, 101 and 102,
 * and mode 15 opens the store page.
 */
public final class FavoriteShareClickListener implements View.OnClickListener {
    public final Act_Favorite activity;
    public final int mode;

    public FavoriteShareClickListener(Act_Favorite act_Favorite, int i) {
        mode = i;
        activity = act_Favorite;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                Act_Favorite act_Favorite = activity;
                act_Favorite.toggleFavorite(act_Favorite.favoriteButton45, 45);
                return;
            case 1:
                Act_Favorite act_Favorite2 = activity;
                act_Favorite2.toggleFavorite(act_Favorite2.favoriteButton46, 46);
                return;
            case 2:
                Act_Favorite act_Favorite3 = activity;
                act_Favorite3.toggleFavorite(act_Favorite3.favoriteButton47, 47);
                return;
            case 3:
                Act_Favorite act_Favorite4 = activity;
                // changeTrack takes the button, icon and number of one track, and all three must
                // match.
                act_Favorite4.changeTrack(act_Favorite4.trackButton1, act_Favorite4.trackIcon1, 1);
                return;
            case 4:
                Act_Favorite act_Favorite5 = activity;
                act_Favorite5.toggleFavorite(act_Favorite5.favoriteButton48, 48);
                return;
            case 5:
                Act_Favorite act_Favorite6 = activity;
                act_Favorite6.toggleFavorite(act_Favorite6.favoriteButton49, 49);
                return;
            case 6:
                Act_Favorite act_Favorite7 = activity;
                act_Favorite7.toggleFavorite(act_Favorite7.favoriteButton50, 50);
                return;
            case 7:
                Act_Favorite act_Favorite8 = activity;
                act_Favorite8.toggleFavorite(act_Favorite8.favoriteButton5, 5);
                return;
            case 8:
                Act_Favorite act_Favorite9 = activity;
                act_Favorite9.toggleFavorite(act_Favorite9.favoriteButton51, 51);
                return;
            case 9:
                Act_Favorite act_Favorite10 = activity;
                act_Favorite10.toggleFavorite(act_Favorite10.favoriteButton52, 52);
                return;
            case 10:
                Act_Favorite act_Favorite11 = activity;
                act_Favorite11.toggleFavorite(act_Favorite11.favoriteButton53, 53);
                return;
            case 11:
                Act_Favorite act_Favorite12 = activity;
                act_Favorite12.toggleFavorite(act_Favorite12.favoriteButton54, 54);
                return;
            case 12:
                Act_Favorite act_Favorite13 = activity;
                act_Favorite13.toggleFavorite(act_Favorite13.favoriteButton55, 55);
                return;
            case 13:
                Act_Favorite act_Favorite14 = activity;
                act_Favorite14.toggleFavorite(act_Favorite14.favoriteButton56, 56);
                return;
            case 14:
                Act_Favorite act_Favorite15 = activity;
                act_Favorite15.changeTrack(act_Favorite15.trackButton101, act_Favorite15.trackIcon101, 101);
                return;
            case 15:
                // Open this app's store page
                MediaPlayer mediaPlayer = Act_Favorite.mediaPlayer;
                activity.getClass();
                // The package id comes from a string resource. If no installed app handles market:
                // links, the store's web page opens instead.
                try {
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + activity.getString(R.string.app_name_algr))));
                } catch (ActivityNotFoundException e) {
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getString(R.string.app_name_algr))));
                }
                return;
            case 16:
                Act_Favorite act_Favorite16 = activity;
                act_Favorite16.toggleFavorite(act_Favorite16.favoriteButton57, 57);
                return;
            case 17:
                Act_Favorite act_Favorite17 = activity;
                act_Favorite17.toggleFavorite(act_Favorite17.favoriteButton58, 58);
                return;
            case 18:
                Act_Favorite act_Favorite18 = activity;
                act_Favorite18.toggleFavorite(act_Favorite18.favoriteButton59, 59);
                return;
            case 19:
                Act_Favorite act_Favorite19 = activity;
                act_Favorite19.toggleFavorite(act_Favorite19.favoriteButton60, 60);
                return;
            case 20:
                Act_Favorite act_Favorite20 = activity;
                act_Favorite20.toggleFavorite(act_Favorite20.favoriteButton6, 6);
                return;
            case 21:
                Act_Favorite act_Favorite21 = activity;
                act_Favorite21.toggleFavorite(act_Favorite21.favoriteButton61, 61);
                return;
            case 22:
                Act_Favorite act_Favorite22 = activity;
                act_Favorite22.toggleFavorite(act_Favorite22.favoriteButton62, 62);
                return;
            case 23:
                Act_Favorite act_Favorite23 = activity;
                act_Favorite23.toggleFavorite(act_Favorite23.favoriteButton63, 63);
                return;
            case 24:
                Act_Favorite act_Favorite24 = activity;
                act_Favorite24.toggleFavorite(act_Favorite24.favoriteButton64, 64);
                return;
            case 25:
                Act_Favorite act_Favorite25 = activity;
                act_Favorite25.toggleFavorite(act_Favorite25.favoriteButton65, 65);
                return;
            case 26:
                Act_Favorite act_Favorite26 = activity;
                act_Favorite26.changeTrack(act_Favorite26.trackButton102, act_Favorite26.trackIcon102, 102);
                return;
            case 27:
                Act_Favorite act_Favorite27 = activity;
                act_Favorite27.toggleFavorite(act_Favorite27.favoriteButton66, 66);
                return;
            case 28:
                Act_Favorite act_Favorite28 = activity;
                act_Favorite28.toggleFavorite(act_Favorite28.favoriteButton67, 67);
                return;
            // Catches every mode not listed above, including negative ones.
            default:
                Act_Favorite act_Favorite29 = activity;
                act_Favorite29.toggleFavorite(act_Favorite29.favoriteButton68, 68);
                return;
        }
    }
}
