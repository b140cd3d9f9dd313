/*
 * Handles player clicks by fixed action number: favorites 95 to 100 and 10, tracks 1, 11 to 14 and
 * 101 to 115, the search field cursor, and the two buttons of the stop dialog that
 * PlayerDialogRunnable builds. Both stop dialog actions change the activity's sessionCount and
 * store it under "session" in the activity's private shared preferences. Only after that do they
 * close the dialog.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import net.evmevo.didincanon16.Act_Player;

public final class PlayerOptionClickListener implements View.OnClickListener {

    private final int action;
    private final Act_Player activity;

    public PlayerOptionClickListener(Act_Player act, final int tag) {
        action = tag;
        activity = act;
    }

    @Override
    public final void onClick(final View v) {

        // Values outside 0..28 take the default branch and select track 14.
        switch(action) {
            case 0:
                // Favorite actions pass the view and number with the same suffix, as in the other
                // listeners.
                activity.toggleFavorite(activity.favoriteView95, 95);
                break;
            case 1:
                activity.toggleFavorite(activity.favoriteView96, 96);
                break;
            case 2:
                activity.toggleFavorite(activity.favoriteView97, 97);
                break;
            case 3:
                activity.toggleFavorite(activity.favoriteView98, 98);
                break;
            case 4:
                activity.toggleFavorite(activity.favoriteView99, 99);
                break;
            case 5:
                activity.toggleFavorite(activity.favoriteView100, 100);
                break;
            case 6:
                activity.toggleFavorite(activity.favoriteView10, 10);
                break;
            case 7:
                // Moves the session counter into the range where the rate prompt is no longer shown
                activity.sessionCount = 201;
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so a read soon after sees 201.
                final SharedPreferences.Editor localEditor1 = activity.getApplicationContext().getSharedPreferences(activity.prefsName, Context.MODE_PRIVATE).edit();
                localEditor1.putInt("session", activity.sessionCount);
                localEditor1.apply();

                // The dialog is dismissed before RateNow is called, and only if it exists and is
                // showing.
                if ((activity.stopDialog != null) && (activity.stopDialog.isShowing())) {
                    activity.stopDialog.dismiss();
                }

                activity.RateNow(v);
                break;
            case 8:
                // Adds one rather than leaving the excluded range. With PlayerDialogRunnable's
                // test, a count of 4 becomes 5 and fails the even check, while 5 would become 6
                // and pass it.
                activity.sessionCount = (1 + activity.sessionCount);
                final SharedPreferences.Editor localEditor2 = activity.getApplicationContext().getSharedPreferences(activity.prefsName, Context.MODE_PRIVATE).edit();
                localEditor2.putInt("session", activity.sessionCount);
                // Stored under the same "session" key as action 7, so both buttons write to one
                // shared counter.
                localEditor2.apply();

                if ((activity.stopDialog != null) && (activity.stopDialog.isShowing())) {
                    activity.stopDialog.dismiss();
                }
                break;
            case 9:
                // Tracks follow text-sort order: 1, then 101 to 110, then 11, 111 and 112. After
                // the cursor action come 113 to 115, then 12, 13 and 14 as the default.
                activity.selectTrack(activity.trackItem1, activity.trackIndicator1, 1);
                break;
            case 10:
                activity.selectTrack(activity.trackItem101, activity.trackIndicator101, 101);
                break;
            case 11:
                activity.selectTrack(activity.trackItem102, activity.trackIndicator102, 102);
                break;
            case 12:
                activity.selectTrack(activity.trackItem103, activity.trackIndicator103, 103);
                break;
            case 13:
                activity.selectTrack(activity.trackItem104, activity.trackIndicator104, 104);
                break;
            case 14:
                activity.selectTrack(activity.trackItem105, activity.trackIndicator105, 105);
                break;
            case 15:
                activity.selectTrack(activity.trackItem106, activity.trackIndicator106, 106);
                break;
            case 16:
                activity.selectTrack(activity.trackItem107, activity.trackIndicator107, 107);
                break;
            case 17:
                activity.selectTrack(activity.trackItem108, activity.trackIndicator108, 108);
                break;
            case 18:
                activity.selectTrack(activity.trackItem109, activity.trackIndicator109, 109);
                break;
            case 19:
                activity.selectTrack(activity.trackItem110, activity.trackIndicator110, 110);
                break;
            case 20:
                activity.selectTrack(activity.trackItem11, activity.trackIndicator11, 11);
                break;
            case 21:
                activity.selectTrack(activity.trackItem111, activity.trackIndicator111, 111);
                break;
            case 22:
                activity.selectTrack(activity.trackItem112, activity.trackIndicator112, 112);
                break;
            case 23:
                // Action 23 only makes the search field's cursor visible and touches no track or
                // favorite.
                activity.searchEditText.setCursorVisible(true);
                break;
            case 24:
                activity.selectTrack(activity.trackItem113, activity.trackIndicator113, 113);
                break;
            case 25:
                activity.selectTrack(activity.trackItem114, activity.trackIndicator114, 114);
                break;
            case 26:
                activity.selectTrack(activity.trackItem115, activity.trackIndicator115, 115);
                break;
            case 27:
                activity.selectTrack(activity.trackItem12, activity.trackIndicator12, 12);
                break;
            case 28:
                activity.selectTrack(activity.trackItem13, activity.trackIndicator13, 13);
                break;
            default:
                // Action 29 and any unmatched value select track 14.
                activity.selectTrack(activity.trackItem14, activity.trackIndicator14, 14);
                break;
        }
    }
}
