package app.listeners;

import android.view.View;

import net.evmevo.didincanon16.Act_Favorite;

/**
 * Every mode toggles one favorite, and modes do not follow favorite numbers. Modes 0–2 give 18–20,
 * 3 gives 2, 4–13 give 21–30, 14 gives 3, 15–24 give 31–40, 25 gives 4, 26–28 give 41–43, and any
 * other mode gives 44.
 */
public final class FavoriteActionClickListener implements View.OnClickListener {
    public final Act_Favorite activity;
    public final int mode;

    public FavoriteActionClickListener(Act_Favorite act_Favorite, int i) {
        mode = i;
        activity = act_Favorite;
    }

    @Override
    public final void onClick(View view) {
        // A new button needs its own case before default; otherwise its mode falls through to
        // favorite 44.
        switch (mode) {
            case 0:
                Act_Favorite act_Favorite = activity;
                // The button and the number passed must name the same item.
                act_Favorite.toggleFavorite(act_Favorite.favoriteButton18, 18);
                return;
            case 1:
                Act_Favorite act_Favorite2 = activity;
                act_Favorite2.toggleFavorite(act_Favorite2.favoriteButton19, 19);
                return;
            case 2:
                Act_Favorite act_Favorite3 = activity;
                act_Favorite3.toggleFavorite(act_Favorite3.favoriteButton20, 20);
                return;
            case 3:
                Act_Favorite act_Favorite4 = activity;
                act_Favorite4.toggleFavorite(act_Favorite4.favoriteButton2, 2);
                return;
            case 4:
                Act_Favorite act_Favorite5 = activity;
                act_Favorite5.toggleFavorite(act_Favorite5.favoriteButton21, 21);
                return;
            case 5:
                Act_Favorite act_Favorite6 = activity;
                act_Favorite6.toggleFavorite(act_Favorite6.favoriteButton22, 22);
                return;
            case 6:
                Act_Favorite act_Favorite7 = activity;
                act_Favorite7.toggleFavorite(act_Favorite7.favoriteButton23, 23);
                return;
            case 7:
                Act_Favorite act_Favorite8 = activity;
                act_Favorite8.toggleFavorite(act_Favorite8.favoriteButton24, 24);
                return;
            case 8:
                Act_Favorite act_Favorite9 = activity;
                act_Favorite9.toggleFavorite(act_Favorite9.favoriteButton25, 25);
                return;
            case 9:
                Act_Favorite act_Favorite10 = activity;
                act_Favorite10.toggleFavorite(act_Favorite10.favoriteButton26, 26);
                return;
            case 10:
                Act_Favorite act_Favorite11 = activity;
                act_Favorite11.toggleFavorite(act_Favorite11.favoriteButton27, 27);
                return;
            case 11:
                Act_Favorite act_Favorite12 = activity;
                act_Favorite12.toggleFavorite(act_Favorite12.favoriteButton28, 28);
                return;
            case 12:
                Act_Favorite act_Favorite13 = activity;
                act_Favorite13.toggleFavorite(act_Favorite13.favoriteButton29, 29);
                return;
            case 13:
                Act_Favorite act_Favorite14 = activity;
                act_Favorite14.toggleFavorite(act_Favorite14.favoriteButton30, 30);
                return;
            case 14:
                Act_Favorite act_Favorite15 = activity;
                act_Favorite15.toggleFavorite(act_Favorite15.favoriteButton3, 3);
                return;
            case 15:
                Act_Favorite act_Favorite16 = activity;
                act_Favorite16.toggleFavorite(act_Favorite16.favoriteButton31, 31);
                return;
            case 16:
                Act_Favorite act_Favorite17 = activity;
                act_Favorite17.toggleFavorite(act_Favorite17.favoriteButton32, 32);
                return;
            case 17:
                Act_Favorite act_Favorite18 = activity;
                act_Favorite18.toggleFavorite(act_Favorite18.favoriteButton33, 33);
                return;
            case 18:
                Act_Favorite act_Favorite19 = activity;
                act_Favorite19.toggleFavorite(act_Favorite19.favoriteButton34, 34);
                return;
            case 19:
                Act_Favorite act_Favorite20 = activity;
                act_Favorite20.toggleFavorite(act_Favorite20.favoriteButton35, 35);
                return;
            case 20:
                Act_Favorite act_Favorite21 = activity;
                act_Favorite21.toggleFavorite(act_Favorite21.favoriteButton36, 36);
                return;
            case 21:
                Act_Favorite act_Favorite22 = activity;
                act_Favorite22.toggleFavorite(act_Favorite22.favoriteButton37, 37);
                return;
            case 22:
                Act_Favorite act_Favorite23 = activity;
                act_Favorite23.toggleFavorite(act_Favorite23.favoriteButton38, 38);
                return;
            case 23:
                Act_Favorite act_Favorite24 = activity;
                act_Favorite24.toggleFavorite(act_Favorite24.favoriteButton39, 39);
                return;
            case 24:
                Act_Favorite act_Favorite25 = activity;
                act_Favorite25.toggleFavorite(act_Favorite25.favoriteButton40, 40);
                return;
            case 25:
                Act_Favorite act_Favorite26 = activity;
                act_Favorite26.toggleFavorite(act_Favorite26.favoriteButton4, 4);
                return;
            case 26:
                Act_Favorite act_Favorite27 = activity;
                act_Favorite27.toggleFavorite(act_Favorite27.favoriteButton41, 41);
                return;
            case 27:
                Act_Favorite act_Favorite28 = activity;
                act_Favorite28.toggleFavorite(act_Favorite28.favoriteButton42, 42);
                return;
            case 28:
                Act_Favorite act_Favorite29 = activity;
                act_Favorite29.toggleFavorite(act_Favorite29.favoriteButton43, 43);
                return;
            // Catches every mode not listed above, including negative ones.
            default:
                Act_Favorite act_Favorite30 = activity;
                act_Favorite30.toggleFavorite(act_Favorite30.favoriteButton44, 44);
                return;
        }
    }
}
