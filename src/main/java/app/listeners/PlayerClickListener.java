/*
 * Turns a click into one operation on the player activity, chosen by the action number fixed at
 * construction. Most numbers toggle a favorite, passing one of the activity's favorite views
 * together with the item number it belongs to. The other actions close the sleep dialog, minimize
 * the app, or stop and finish the activity.
 */
package app.listeners;

import android.view.View;

import net.evmevo.didincanon16.Act_Player;

public final class PlayerClickListener implements View.OnClickListener {

    /**
     * Picks the switch branch. Any value not matched by a case, including 29 and negatives,
     * reaches the default branch and toggles item 94.
     */
    private final int action;
    /**
     * Every branch reads this activity's public fields or calls its methods. The listener keeps no
     * other state, so the same branch runs on every click.
     */
    private final Act_Player activity;

    public PlayerClickListener(Act_Player act, final int tag) {
        action = tag;
        activity = act;
    }

    @Override
    public final void onClick(final View v) {

        switch (action) {
            case 0:
                // sleepDialog is dereferenced without a null check, so this tag is only valid once
                // that dialog exists.
                activity.sleepDialog.dismiss();
                break;
            case 1:
                // Action numbers are not item numbers. Action 1 is item 7 and action 2 is item 71,
                // while item 8 appears only at action 13, so check the table before reordering
                // cases.
                activity.toggleFavorite(activity.favoriteView7, 7);
                break;
            case 2:
                activity.toggleFavorite(activity.favoriteView71, 71);
                break;
            case 3:
                activity.toggleFavorite(activity.favoriteView72, 72);
                break;
            case 4:
                activity.toggleFavorite(activity.favoriteView73, 73);
                break;
            case 5:
                activity.toggleFavorite(activity.favoriteView74, 74);
                break;
            case 6:
                activity.toggleFavorite(activity.favoriteView75, 75);
                break;
            case 7:
                activity.toggleFavorite(activity.favoriteView76, 76);
                break;
            case 8:
                activity.toggleFavorite(activity.favoriteView77, 77);
                break;
            case 9:
                activity.toggleFavorite(activity.favoriteView78, 78);
                break;
            case 10:
                activity.toggleFavorite(activity.favoriteView79, 79);
                break;
            case 11:
                // Minimizing runs first. The exit dialog is closed afterwards only if it exists
                // and is still showing, so a click with no dialog open does not fail.
                activity.minimizeApp(v);

                if ((activity.exitDialog != null) && (activity.exitDialog.isShowing())) {
                    activity.exitDialog.dismiss();
                }
                break;
            case 12:
                // Item 80 sits between 79 and 8, and 9 comes later between 90 and 91. The order is
                // the one a text sort of the numbers gives.
                activity.toggleFavorite(activity.favoriteView80, 80);
                break;
            case 13:
                activity.toggleFavorite(activity.favoriteView8, 8);
                break;
            case 14:
                activity.toggleFavorite(activity.favoriteView81, 81);
                break;
            case 15:
                activity.toggleFavorite(activity.favoriteView82, 82);
                break;
            case 16:
                activity.toggleFavorite(activity.favoriteView83, 83);
                break;
            case 17:
                activity.toggleFavorite(activity.favoriteView84, 84);
                break;
            case 18:
                activity.toggleFavorite(activity.favoriteView85, 85);
                break;
            case 19:
                activity.toggleFavorite(activity.favoriteView86, 86);
                break;
            case 20:
                activity.toggleFavorite(activity.favoriteView87, 87);
                break;
            case 21:
                activity.toggleFavorite(activity.favoriteView88, 88);
                break;
            case 22:
                // StopAndClose is called while the activity is still unfinished. The dialog is
                // then dismissed so it is not left attached to a finishing window.
                activity.StopAndClose(v);

                if ((activity.exitDialog != null) && (activity.exitDialog.isShowing())) {
                    activity.exitDialog.dismiss();
                }

                // finish() comes last, after both the stop call and the dialog cleanup.
                activity.finish();
                break;
            case 23:
                activity.toggleFavorite(activity.favoriteView89, 89);
                break;
            case 24:
                activity.toggleFavorite(activity.favoriteView90, 90);
                break;
            case 25:
                activity.toggleFavorite(activity.favoriteView9, 9);
                break;
            case 26:
                activity.toggleFavorite(activity.favoriteView91, 91);
                break;
            case 27:
                activity.toggleFavorite(activity.favoriteView92, 92);
                break;
            case 28:
                activity.toggleFavorite(activity.favoriteView93, 93);
                break;
            // Receives action 29 and every value without its own case.
            default:
                activity.toggleFavorite(activity.favoriteView94, 94);
                break;
        }
    }
}
