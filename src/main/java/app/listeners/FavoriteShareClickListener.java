/*
 * Maps clicks on another group of Act_Favorite controls to actions by mode. Most modes toggle a
 * favorite (ids 5, 6 and 45 to 68), three change track (ids 1, 101 and 102), and mode 15 opens the
 * app's store listing. Each instance is bound to one mode, and the activity's button fields are
 * read only when a click arrives.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;

import net.evmevo.didincanon16.Act_Favorite;
import net.evmevo.didincanon16.R;

public final class FavoriteShareClickListener implements View.OnClickListener {
    public final Act_Favorite activity;
    public final int mode;

    public FavoriteShareClickListener(Act_Favorite act_Favorite, int i) {
        mode = i;
        activity = act_Favorite;
    }

    @Override
    public final void onClick(View view) {
        // Modes 0 to 28 have their own cases, and any other value falls to the default.
        switch (mode) {
            case 0:
                activity.toggleFavorite(activity.favoriteButton45, 45);
                return;
            case 1:
                activity.toggleFavorite(activity.favoriteButton46, 46);
                return;
            case 2:
                activity.toggleFavorite(activity.favoriteButton47, 47);
                return;
            case 3:
                // Mode 3 is a track change placed among the favorite toggles. It passes the
                // button, its icon and id 1 to changeTrack.
                activity.changeTrack(activity.trackButton1, activity.trackIcon1, 1);
                return;
            case 4:
                activity.toggleFavorite(activity.favoriteButton48, 48);
                return;
            case 5:
                activity.toggleFavorite(activity.favoriteButton49, 49);
                return;
            case 6:
                activity.toggleFavorite(activity.favoriteButton50, 50);
                return;
            case 7:
                activity.toggleFavorite(activity.favoriteButton5, 5);
                return;
            case 8:
                activity.toggleFavorite(activity.favoriteButton51, 51);
                return;
            case 9:
                activity.toggleFavorite(activity.favoriteButton52, 52);
                return;
            case 10:
                activity.toggleFavorite(activity.favoriteButton53, 53);
                return;
            case 11:
                activity.toggleFavorite(activity.favoriteButton54, 54);
                return;
            case 12:
                activity.toggleFavorite(activity.favoriteButton55, 55);
                return;
            case 13:
                activity.toggleFavorite(activity.favoriteButton56, 56);
                return;
            case 14:
                // Track id 101 here goes to changeTrack, while id 101 in
                // FavoriteSecondaryClickListener goes to toggleFavorite, so the same number is
                // used in both ranges.
                activity.changeTrack(activity.trackButton101, activity.trackIcon101, 101);
                return;
            case 15:
                // Open this app's store page
                MediaPlayer mediaPlayer = Act_Favorite.mediaPlayer;
                activity.getClass();
                // The package id comes from a string resource. If no installed app handles market:
                // links, the store's web page opens instead.
                try {
                    // Both links append the same string resource as the id, so changing that
                    // resource changes both targets.
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + activity.getString(R.string.app_name_algr))));
                } catch (ActivityNotFoundException e) {
                    // This second startActivity is outside any try, so if nothing handles the
                    // https link either, the ActivityNotFoundException propagates out of onClick.
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getString(R.string.app_name_algr))));
                }
                return;
            case 16:
                activity.toggleFavorite(activity.favoriteButton57, 57);
                return;
            case 17:
                activity.toggleFavorite(activity.favoriteButton58, 58);
                return;
            case 18:
                activity.toggleFavorite(activity.favoriteButton59, 59);
                return;
            case 19:
                activity.toggleFavorite(activity.favoriteButton60, 60);
                return;
            case 20:
                activity.toggleFavorite(activity.favoriteButton6, 6);
                return;
            case 21:
                activity.toggleFavorite(activity.favoriteButton61, 61);
                return;
            case 22:
                activity.toggleFavorite(activity.favoriteButton62, 62);
                return;
            case 23:
                activity.toggleFavorite(activity.favoriteButton63, 63);
                return;
            case 24:
                activity.toggleFavorite(activity.favoriteButton64, 64);
                return;
            case 25:
                activity.toggleFavorite(activity.favoriteButton65, 65);
                return;
            case 26:
                activity.changeTrack(activity.trackButton102, activity.trackIcon102, 102);
                return;
            case 27:
                activity.toggleFavorite(activity.favoriteButton66, 66);
                return;
            case 28:
                activity.toggleFavorite(activity.favoriteButton67, 67);
                return;
            // Mode 29 and every value outside 0 to 28 toggle favorite 68.
            default:
                activity.toggleFavorite(activity.favoriteButton68, 68);
                return;
        }
    }
}
