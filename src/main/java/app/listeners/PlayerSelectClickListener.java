/*
 * Turns each click into a selectTrack call on the player activity. The item view, indicator view
 * and track number are all picked from one action number. Tracks 15 to 41 are covered, plus tracks
 * 2, 3 and 4. Every branch, default included, selects a track, and no branch toggles a favorite or
 * touches a dialog.
 */
package app.listeners;

import android.view.View;

import net.evmevo.didincanon16.Act_Player;

public final class PlayerSelectClickListener implements View.OnClickListener {

    /**
     * Action 29 and any value outside 0..28 select track 41 through the default branch.
     */
    private final int action;
    /**
     * The listener holds only these two fields, so the same branch runs on every click of the view
     * it is attached to.
     */
    private final Act_Player activity;

    public PlayerSelectClickListener(Act_Player act, final int tag) {
        action = tag;
        activity = act;
    }

    @Override
    public final void onClick(final View v) {

        switch(action) {
            case 0:
                // Action 0 is track 15, but the mapping is not a plain offset once 2, 3 and 4 are
                // interleaved. For example, action 7 is track 21, not 22.
                activity.selectTrack(activity.trackItem15, activity.trackIndicator15, 15);
                break;
            case 1:
                activity.selectTrack(activity.trackItem16, activity.trackIndicator16, 16);
                break;
            case 2:
                activity.selectTrack(activity.trackItem17, activity.trackIndicator17, 17);
                break;
            case 3:
                activity.selectTrack(activity.trackItem18, activity.trackIndicator18, 18);
                break;
            case 4:
                activity.selectTrack(activity.trackItem19, activity.trackIndicator19, 19);
                break;
            case 5:
                activity.selectTrack(activity.trackItem20, activity.trackIndicator20, 20);
                break;
            case 6:
                // Track 2 follows 20 and precedes 21, the order a text sort gives. Track 3 at
                // action 17 and track 4 at action 28 are placed the same way.
                activity.selectTrack(activity.trackItem2, activity.trackIndicator2, 2);
                break;
            case 7:
                activity.selectTrack(activity.trackItem21, activity.trackIndicator21, 21);
                break;
            case 8:
                activity.selectTrack(activity.trackItem22, activity.trackIndicator22, 22);
                break;
            case 9:
                activity.selectTrack(activity.trackItem23, activity.trackIndicator23, 23);
                break;
            case 10:
                activity.selectTrack(activity.trackItem24, activity.trackIndicator24, 24);
                break;
            case 11:
                activity.selectTrack(activity.trackItem25, activity.trackIndicator25, 25);
                break;
            case 12:
                activity.selectTrack(activity.trackItem26, activity.trackIndicator26, 26);
                break;
            case 13:
                activity.selectTrack(activity.trackItem27, activity.trackIndicator27, 27);
                break;
            case 14:
                activity.selectTrack(activity.trackItem28, activity.trackIndicator28, 28);
                break;
            case 15:
                activity.selectTrack(activity.trackItem29, activity.trackIndicator29, 29);
                break;
            case 16:
                activity.selectTrack(activity.trackItem30, activity.trackIndicator30, 30);
                break;
            case 17:
                // Track 3 sits between 30 and 31, so tracks resume with 31 at action 18.
                activity.selectTrack(activity.trackItem3, activity.trackIndicator3, 3);
                break;
            case 18:
                activity.selectTrack(activity.trackItem31, activity.trackIndicator31, 31);
                break;
            case 19:
                activity.selectTrack(activity.trackItem32, activity.trackIndicator32, 32);
                break;
            case 20:
                activity.selectTrack(activity.trackItem33, activity.trackIndicator33, 33);
                break;
            case 21:
                activity.selectTrack(activity.trackItem34, activity.trackIndicator34, 34);
                break;
            case 22:
                activity.selectTrack(activity.trackItem35, activity.trackIndicator35, 35);
                break;
            case 23:
                activity.selectTrack(activity.trackItem36, activity.trackIndicator36, 36);
                break;
            case 24:
                activity.selectTrack(activity.trackItem37, activity.trackIndicator37, 37);
                break;
            case 25:
                activity.selectTrack(activity.trackItem38, activity.trackIndicator38, 38);
                break;
            case 26:
                activity.selectTrack(activity.trackItem39, activity.trackIndicator39, 39);
                break;
            case 27:
                activity.selectTrack(activity.trackItem40, activity.trackIndicator40, 40);
                break;
            case 28:
                // Track 4 comes after 40 and before 41, leaving 41 to the default branch.
                activity.selectTrack(activity.trackItem4, activity.trackIndicator4, 4);
                break;
            default:
                // Track 41 also catches every unmatched action value.
                activity.selectTrack(activity.trackItem41, activity.trackIndicator41, 41);
                break;
        }
    }
}
