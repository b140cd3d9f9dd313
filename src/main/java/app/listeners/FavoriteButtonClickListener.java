/*
 * Handles clicks on Act_Favorite's track buttons and on two sleep-timer buttons, chosen by the
 * mode fixed at construction. Track modes pass a button, its icon and a numeric id to the
 * activity's changeTrack. The two timer modes add a fixed amount to the activity's
 * sleepTimerEndMillis, restart the timer through startSleepTimer and advance interstitialCounter.
 * That counter lives on the activity and other listeners share it, so when an ad appears depends
 * on presses across all of them.
 */
package app.listeners;

import android.view.View;

import net.evmevo.didincanon16.Act_Favorite;

public final class FavoriteButtonClickListener implements View.OnClickListener {
    public final Act_Favorite activity;
    public final int mode;

    public FavoriteButtonClickListener(Act_Favorite act_Favorite, int i) {
        mode = i;
        activity = act_Favorite;
    }

    @Override
    public final void onClick(View view) {
        // Modes 10 and 21 are the timer cases. Every other mode changes track, using ids 71 to 96
        // plus 8 and 9 in an order that is not numeric, for example mode 11 for id 8 and mode 23
        // for id 9.
        switch (mode) {
            case 0:
                activity.changeTrack(activity.trackButton71, activity.trackIcon71, 71);
                return;
            case 1:
                activity.changeTrack(activity.trackButton72, activity.trackIcon72, 72);
                return;
            case 2:
                activity.changeTrack(activity.trackButton73, activity.trackIcon73, 73);
                return;
            case 3:
                activity.changeTrack(activity.trackButton74, activity.trackIcon74, 74);
                return;
            case 4:
                activity.changeTrack(activity.trackButton75, activity.trackIcon75, 75);
                return;
            case 5:
                activity.changeTrack(activity.trackButton76, activity.trackIcon76, 76);
                return;
            case 6:
                activity.changeTrack(activity.trackButton77, activity.trackIcon77, 77);
                return;
            case 7:
                activity.changeTrack(activity.trackButton78, activity.trackIcon78, 78);
                return;
            case 8:
                activity.changeTrack(activity.trackButton79, activity.trackIcon79, 79);
                return;
            case 9:
                activity.changeTrack(activity.trackButton80, activity.trackIcon80, 80);
                return;
            case 10:
                // Extend the sleep timer; every third press shows an ad
                // The queued timer runnable is dropped only while progress updates are flagged,
                // then the timer restarts from the new end value.
                if (activity.isProgressUpdating) {
                    activity.timerHandler.removeCallbacks(activity.timerRunnable);
                }
                // 121000 ms is two minutes and one second. Because the amount is added to the
                // stored value, presses stack: two presses starting from 0 leave 242000.
                activity.sleepTimerEndMillis += 121000;
                // The timer restarts with the accumulated total rather than the increment.
                activity.startSleepTimer(activity.sleepTimerEndMillis);
                // interstitialCounter is shared with the other timer buttons, so the ad comes on
                // every third timer press overall, for example presses 3, 6 and 9, whichever
                // buttons they were.
                int i = activity.interstitialCounter + 1;
                activity.interstitialCounter = i;
                // The incremented count is stored before the check, so the decision uses the new
                // value. Nothing here resets the counter, so it only grows.
                if (i % 3 == 0) {
                    activity.showInterstitialAd();
                    return;
                }
                return;
            case 11:
                activity.changeTrack(activity.trackButton8, activity.trackIcon8, 8);
                return;
            case 12:
                activity.changeTrack(activity.trackButton81, activity.trackIcon81, 81);
                return;
            case 13:
                activity.changeTrack(activity.trackButton82, activity.trackIcon82, 82);
                return;
            case 14:
                activity.changeTrack(activity.trackButton83, activity.trackIcon83, 83);
                return;
            case 15:
                activity.changeTrack(activity.trackButton84, activity.trackIcon84, 84);
                return;
            case 16:
                activity.changeTrack(activity.trackButton85, activity.trackIcon85, 85);
                return;
            case 17:
                activity.changeTrack(activity.trackButton86, activity.trackIcon86, 86);
                return;
            case 18:
                activity.changeTrack(activity.trackButton87, activity.trackIcon87, 87);
                return;
            case 19:
                activity.changeTrack(activity.trackButton88, activity.trackIcon88, 88);
                return;
            case 20:
                activity.changeTrack(activity.trackButton89, activity.trackIcon89, 89);
                return;
            case 21:
                // Follows the same sequence as mode 10 with a larger step: it removes the queued
                // runnable only while isProgressUpdating is set, then extends the end value and
                // restarts the timer.
                if (activity.isProgressUpdating) {
                    activity.timerHandler.removeCallbacks(activity.timerRunnable);
                }
                // 301000 ms is five minutes and one second. From 0, one press of each timer button
                // leaves 422000.
                activity.sleepTimerEndMillis += 301000;
                activity.startSleepTimer(activity.sleepTimerEndMillis);
                // Uses the same interstitialCounter as mode 10. Starting from 0, one mode 10 press
                // followed by two mode 21 presses brings the count to 3 and shows the ad.
                int i2 = activity.interstitialCounter + 1;
                activity.interstitialCounter = i2;
                if (i2 % 3 == 0) {
                    activity.showInterstitialAd();
                    return;
                }
                return;
            case 22:
                activity.changeTrack(activity.trackButton90, activity.trackIcon90, 90);
                return;
            case 23:
                activity.changeTrack(activity.trackButton9, activity.trackIcon9, 9);
                return;
            case 24:
                activity.changeTrack(activity.trackButton91, activity.trackIcon91, 91);
                return;
            case 25:
                activity.changeTrack(activity.trackButton92, activity.trackIcon92, 92);
                return;
            case 26:
                activity.changeTrack(activity.trackButton93, activity.trackIcon93, 93);
                return;
            case 27:
                activity.changeTrack(activity.trackButton94, activity.trackIcon94, 94);
                return;
            case 28:
                activity.changeTrack(activity.trackButton95, activity.trackIcon95, 95);
                return;
            // Mode 29 and any value outside 0 to 28 change to track 96.
            default:
                activity.changeTrack(activity.trackButton96, activity.trackIcon96, 96);
                return;
        }
    }
}
