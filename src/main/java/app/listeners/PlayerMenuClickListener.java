/*
 * Dispatches a click on the player activity to one operation chosen by the action number fixed at
 * construction. Most actions call selectTrack with a matching item view, indicator view and track
 * number, covering tracks 42 to 66 plus tracks 5 and 6. Actions 14 and 26 toggle favorites 1 and
 * 101, and action 15 closes the sleep dialog.
 */
package app.listeners;

import android.view.View;

import net.evmevo.didincanon16.Act_Player;

public final class PlayerMenuClickListener implements View.OnClickListener {

    /**
     * Numbers outside 0..28 reach the default branch, which selects track 66, the same as action
     * 29.
     */
    private final int action;
    private final Act_Player activity;

    public PlayerMenuClickListener(Act_Player act, final int tag) {
        action = tag;
        activity = act;
    }

    @Override
    public final void onClick(final View v) {

        switch(action) {
            case 0:
                // Action 0 is track 42, but actions and tracks drift apart once 5, 6 and the
                // non-track actions are inserted. For example, action 16 is track 55, not 58.
                activity.selectTrack(activity.trackItem42, activity.trackIndicator42, 42);
                break;
            case 1:
                activity.selectTrack(activity.trackItem43, activity.trackIndicator43, 43);
                break;
            case 2:
                activity.selectTrack(activity.trackItem44, activity.trackIndicator44, 44);
                break;
            case 3:
                activity.selectTrack(activity.trackItem45, activity.trackIndicator45, 45);
                break;
            case 4:
                activity.selectTrack(activity.trackItem46, activity.trackIndicator46, 46);
                break;
            case 5:
                activity.selectTrack(activity.trackItem47, activity.trackIndicator47, 47);
                break;
            case 6:
                activity.selectTrack(activity.trackItem48, activity.trackIndicator48, 48);
                break;
            case 7:
                activity.selectTrack(activity.trackItem49, activity.trackIndicator49, 49);
                break;
            case 8:
                activity.selectTrack(activity.trackItem50, activity.trackIndicator50, 50);
                break;
            case 9:
                // Track 5 sits between 50 and 51 here, and track 6 at action 22 sits between 60
                // and 61, the order a text sort gives.
                activity.selectTrack(activity.trackItem5, activity.trackIndicator5, 5);
                break;
            case 10:
                activity.selectTrack(activity.trackItem51, activity.trackIndicator51, 51);
                break;
            case 11:
                activity.selectTrack(activity.trackItem52, activity.trackIndicator52, 52);
                break;
            case 12:
                activity.selectTrack(activity.trackItem53, activity.trackIndicator53, 53);
                break;
            case 13:
                activity.selectTrack(activity.trackItem54, activity.trackIndicator54, 54);
                break;
            case 14:
                // Action 14 toggles favorite 1 instead of selecting a track, so tracks continue
                // with 55 at action 16.
                activity.toggleFavorite(activity.favoriteView1, 1);
                break;
            case 15:
                // This is the same action as PlayerClickListener tag 0. sleepDialog must already
                // exist, as it is not checked for null.
                activity.sleepDialog.dismiss();
                break;
            case 16:
                activity.selectTrack(activity.trackItem55, activity.trackIndicator55, 55);
                break;
            case 17:
                activity.selectTrack(activity.trackItem56, activity.trackIndicator56, 56);
                break;
            case 18:
                activity.selectTrack(activity.trackItem57, activity.trackIndicator57, 57);
                break;
            case 19:
                activity.selectTrack(activity.trackItem58, activity.trackIndicator58, 58);
                break;
            case 20:
                activity.selectTrack(activity.trackItem59, activity.trackIndicator59, 59);
                break;
            case 21:
                activity.selectTrack(activity.trackItem60, activity.trackIndicator60, 60);
                break;
            case 22:
                // Track 6 is selected with its own item and indicator fields, like every other
                // row.
                activity.selectTrack(activity.trackItem6, activity.trackIndicator6, 6);
                break;
            case 23:
                activity.selectTrack(activity.trackItem61, activity.trackIndicator61, 61);
                break;
            case 24:
                activity.selectTrack(activity.trackItem62, activity.trackIndicator62, 62);
                break;
            case 25:
                activity.selectTrack(activity.trackItem63, activity.trackIndicator63, 63);
                break;
            case 26:
                // Action 26 toggles favorite 101, placed between tracks 63 and 64.
                activity.toggleFavorite(activity.favoriteView101, 101);
                break;
            case 27:
                activity.selectTrack(activity.trackItem64, activity.trackIndicator64, 64);
                break;
            case 28:
                activity.selectTrack(activity.trackItem65, activity.trackIndicator65, 65);
                break;
            default:
                // Catches action 29 and every other unmatched value, selecting track 66.
                activity.selectTrack(activity.trackItem66, activity.trackIndicator66, 66);

                break;
        }
    }
}
