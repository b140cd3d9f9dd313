/*
 * Sends a click on the player activity to one operation picked by a fixed action number. Most
 * numbers call selectTrack with three matching values: the item view, its indicator view and the
 * track number. Actions 7, 18 and the default instead toggle favorites 102, 103 and 104.
 */
package app.listeners;

import android.view.View;

import net.evmevo.didincanon16.Act_Player;

public final class PlayerItemClickListener implements View.OnClickListener {

    /**
     * Values without a case, including 29 and negatives, fall to the default branch and toggle
     * favorite 104.
     */
    private final int action;
    private final Act_Player activity;

    public PlayerItemClickListener(Act_Player act, final int tag) {
        action = tag;
        activity = act;
    }

    @Override
    public final void onClick(final View v) {

        // Tracks 67 to 90 appear with 7, 8 and 9 placed where a text sort puts them. Action 4 is
        // track 7 between 70 and 71, action 16 is track 8 between 80 and 81, and action 28 is
        // track 9 after 90.
        switch(action) {
            case 0:
                // Each row passes two fields and a number that share one suffix. Change all three
                // together when editing a row, or the views and the track number will disagree.
                activity.selectTrack(activity.trackItem67, activity.trackIndicator67, 67);
                break;
            case 1:
                activity.selectTrack(activity.trackItem68, activity.trackIndicator68, 68);
                break;
            case 2:
                activity.selectTrack(activity.trackItem69, activity.trackIndicator69, 69);
                break;
            case 3:
                activity.selectTrack(activity.trackItem70, activity.trackIndicator70, 70);
                break;
            case 4:
                activity.selectTrack(activity.trackItem7, activity.trackIndicator7, 7);
                break;
            case 5:
                activity.selectTrack(activity.trackItem71, activity.trackIndicator71, 71);
                break;
            case 6:
                activity.selectTrack(activity.trackItem72, activity.trackIndicator72, 72);
                break;
            case 7:
                // Action 7 breaks the track run to toggle favorite 102, so track 73 starts at
                // action 8 rather than 7.
                activity.toggleFavorite(activity.favoriteView102, 102);
                break;
            case 8:
                activity.selectTrack(activity.trackItem73, activity.trackIndicator73, 73);
                break;
            case 9:
                activity.selectTrack(activity.trackItem74, activity.trackIndicator74, 74);
                break;
            case 10:
                activity.selectTrack(activity.trackItem75, activity.trackIndicator75, 75);
                break;
            case 11:
                activity.selectTrack(activity.trackItem76, activity.trackIndicator76, 76);
                break;
            case 12:
                activity.selectTrack(activity.trackItem77, activity.trackIndicator77, 77);
                break;
            case 13:
                activity.selectTrack(activity.trackItem78, activity.trackIndicator78, 78);
                break;
            case 14:
                activity.selectTrack(activity.trackItem79, activity.trackIndicator79, 79);
                break;
            case 15:
                activity.selectTrack(activity.trackItem80, activity.trackIndicator80, 80);
                break;
            case 16:
                activity.selectTrack(activity.trackItem8, activity.trackIndicator8, 8);
                break;
            case 17:
                activity.selectTrack(activity.trackItem81, activity.trackIndicator81, 81);
                break;
            case 18:
                // Action 18 likewise toggles favorite 103, and tracks resume with 82 at action 19.
                activity.toggleFavorite(activity.favoriteView103, 103);
                break;
            case 19:
                activity.selectTrack(activity.trackItem82, activity.trackIndicator82, 82);
                break;
            case 20:
                activity.selectTrack(activity.trackItem83, activity.trackIndicator83, 83);
                break;
            case 21:
                activity.selectTrack(activity.trackItem84, activity.trackIndicator84, 84);
                break;
            case 22:
                activity.selectTrack(activity.trackItem85, activity.trackIndicator85, 85);
                break;
            case 23:
                activity.selectTrack(activity.trackItem86, activity.trackIndicator86, 86);
                break;
            case 24:
                activity.selectTrack(activity.trackItem87, activity.trackIndicator87, 87);
                break;
            case 25:
                activity.selectTrack(activity.trackItem88, activity.trackIndicator88, 88);
                break;
            case 26:
                activity.selectTrack(activity.trackItem89, activity.trackIndicator89, 89);
                break;
            case 27:
                activity.selectTrack(activity.trackItem90, activity.trackIndicator90, 90);
                break;
            case 28:
                // Action 28 selects track 9, the last entry in text-sort order after 90.
                activity.selectTrack(activity.trackItem9, activity.trackIndicator9, 9);
                break;
            default:
                // Action 29 and any unmatched value toggle favorite 104 here.
                activity.toggleFavorite(activity.favoriteView104, 104);
                break;
        }
    }
}
