/*
 * Routes a click on one of Act_Favorite's favorite buttons to that activity's toggleFavorite,
 * choosing the button field and its numeric id from the mode fixed at construction. One listener
 * class serves many buttons: each button gets its own instance with a different mode, and onClick
 * keeps no state beyond the two final fields.
 */
package app.listeners;

import android.view.View;

import net.evmevo.didincanon16.Act_Favorite;

public final class FavoriteActionClickListener implements View.OnClickListener {
    /**
     * The activity's button fields are read when a click arrives, not at construction, so they
     * only need to be assigned before the first click.
     */
    public final Act_Favorite activity;
    /**
     * Selects the button to toggle. Values 0 to 28 have their own cases, and any other value,
     * including a negative one, goes to the default.
     */
    public final int mode;

    public FavoriteActionClickListener(Act_Favorite act_Favorite, int i) {
        mode = i;
        activity = act_Favorite;
    }

    /**
     * Each case passes a button together with its id, but the ids do not follow mode order. For
     * example, modes 0 to 2 give ids 18 to 20, while mode 3 gives id 2, mode 14 gives id 3 and
     * mode 25 gives id 4.
     */
    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                activity.toggleFavorite(activity.favoriteButton18, 18);
                return;
            case 1:
                activity.toggleFavorite(activity.favoriteButton19, 19);
                return;
            case 2:
                activity.toggleFavorite(activity.favoriteButton20, 20);
                return;
            case 3:
                activity.toggleFavorite(activity.favoriteButton2, 2);
                return;
            case 4:
                activity.toggleFavorite(activity.favoriteButton21, 21);
                return;
            case 5:
                activity.toggleFavorite(activity.favoriteButton22, 22);
                return;
            case 6:
                activity.toggleFavorite(activity.favoriteButton23, 23);
                return;
            case 7:
                activity.toggleFavorite(activity.favoriteButton24, 24);
                return;
            case 8:
                activity.toggleFavorite(activity.favoriteButton25, 25);
                return;
            case 9:
                activity.toggleFavorite(activity.favoriteButton26, 26);
                return;
            case 10:
                activity.toggleFavorite(activity.favoriteButton27, 27);
                return;
            case 11:
                activity.toggleFavorite(activity.favoriteButton28, 28);
                return;
            case 12:
                activity.toggleFavorite(activity.favoriteButton29, 29);
                return;
            case 13:
                activity.toggleFavorite(activity.favoriteButton30, 30);
                return;
            case 14:
                activity.toggleFavorite(activity.favoriteButton3, 3);
                return;
            case 15:
                activity.toggleFavorite(activity.favoriteButton31, 31);
                return;
            case 16:
                activity.toggleFavorite(activity.favoriteButton32, 32);
                return;
            case 17:
                activity.toggleFavorite(activity.favoriteButton33, 33);
                return;
            case 18:
                activity.toggleFavorite(activity.favoriteButton34, 34);
                return;
            case 19:
                activity.toggleFavorite(activity.favoriteButton35, 35);
                return;
            case 20:
                activity.toggleFavorite(activity.favoriteButton36, 36);
                return;
            case 21:
                activity.toggleFavorite(activity.favoriteButton37, 37);
                return;
            case 22:
                activity.toggleFavorite(activity.favoriteButton38, 38);
                return;
            case 23:
                activity.toggleFavorite(activity.favoriteButton39, 39);
                return;
            case 24:
                activity.toggleFavorite(activity.favoriteButton40, 40);
                return;
            case 25:
                activity.toggleFavorite(activity.favoriteButton4, 4);
                return;
            case 26:
                activity.toggleFavorite(activity.favoriteButton41, 41);
                return;
            case 27:
                activity.toggleFavorite(activity.favoriteButton42, 42);
                return;
            case 28:
                activity.toggleFavorite(activity.favoriteButton43, 43);
                return;
            // Mode 29 and every value outside 0 to 28 toggle favoriteButton44 with id 44, so a
            // mistyped mode lands on this button instead of failing.
            default:
                activity.toggleFavorite(activity.favoriteButton44, 44);
                return;
        }
    }
}
