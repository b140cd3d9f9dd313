package app.listeners;

import android.view.View;

import net.evmevo.didincanon16.Act_Favorite;

/**
 * The mode chooses which button this listener serves, and modes do not follow track numbers. Modes
 * 0–9 give tracks 71–80, 11 gives 8, 12–20 give 81–89, 22 gives 90, 23 gives 9, 24–28 give 91–95,
 * and any other mode gives 96. Modes 10 and 21 extend the sleep timer instead.
 */
public final class FavoriteButtonClickListener implements View.OnClickListener {
    public final Act_Favorite activity;
    public final int mode;

    public FavoriteButtonClickListener(Act_Favorite act_Favorite, int i) {
        mode = i;
        activity = act_Favorite;
    }

    @Override
    public final void onClick(View view) {
        // A new button needs its own case before default; otherwise its mode falls through to
        // track 96.
        switch (mode) {
            case 0:
                Act_Favorite act_Favorite = activity;
                // Each call passes the button, icon and number of one track, and all three must
                // belong to the same track.
                act_Favorite.changeTrack(act_Favorite.trackButton71, act_Favorite.trackIcon71, 71);
                return;
            case 1:
                Act_Favorite act_Favorite2 = activity;
                act_Favorite2.changeTrack(act_Favorite2.trackButton72, act_Favorite2.trackIcon72, 72);
                return;
            case 2:
                Act_Favorite act_Favorite3 = activity;
                act_Favorite3.changeTrack(act_Favorite3.trackButton73, act_Favorite3.trackIcon73, 73);
                return;
            case 3:
                Act_Favorite act_Favorite4 = activity;
                act_Favorite4.changeTrack(act_Favorite4.trackButton74, act_Favorite4.trackIcon74, 74);
                return;
            case 4:
                Act_Favorite act_Favorite5 = activity;
                act_Favorite5.changeTrack(act_Favorite5.trackButton75, act_Favorite5.trackIcon75, 75);
                return;
            case 5:
                Act_Favorite act_Favorite6 = activity;
                act_Favorite6.changeTrack(act_Favorite6.trackButton76, act_Favorite6.trackIcon76, 76);
                return;
            case 6:
                Act_Favorite act_Favorite7 = activity;
                act_Favorite7.changeTrack(act_Favorite7.trackButton77, act_Favorite7.trackIcon77, 77);
                return;
            case 7:
                Act_Favorite act_Favorite8 = activity;
                act_Favorite8.changeTrack(act_Favorite8.trackButton78, act_Favorite8.trackIcon78, 78);
                return;
            case 8:
                Act_Favorite act_Favorite9 = activity;
                act_Favorite9.changeTrack(act_Favorite9.trackButton79, act_Favorite9.trackIcon79, 79);
                return;
            case 9:
                Act_Favorite act_Favorite10 = activity;
                act_Favorite10.changeTrack(act_Favorite10.trackButton80, act_Favorite10.trackIcon80, 80);
                return;
            case 10:
                // Extend the sleep timer; every third press shows an ad
                Act_Favorite act_Favorite11 = activity;
                // The queued timer runnable is dropped only while progress updates are flagged,
                // then the timer restarts from the new end value.
                if (act_Favorite11.isProgressUpdating) {
                    act_Favorite11.timerHandler.removeCallbacks(act_Favorite11.timerRunnable);
                }
                // Adds 121000 ms, which is two minutes and one second. Two presses starting from 0
                // give 242000.
                act_Favorite11.sleepTimerEndMillis += 121000;
                act_Favorite11.startSleepTimer(act_Favorite11.sleepTimerEndMillis);
                // unusedCounter is shared with the other timer buttons, so the ad comes on every
                // third timer press overall, for example presses 3, 6 and 9, whichever buttons
                // they were.
                int i = act_Favorite11.unusedCounter + 1;
                act_Favorite11.unusedCounter = i;
                if (i % 3 == 0) {
                    act_Favorite11.showInterstitialAd();
                    return;
                }
                return;
            case 11:
                Act_Favorite act_Favorite12 = activity;
                act_Favorite12.changeTrack(act_Favorite12.trackButton8, act_Favorite12.trackIcon8, 8);
                return;
            case 12:
                Act_Favorite act_Favorite13 = activity;
                act_Favorite13.changeTrack(act_Favorite13.trackButton81, act_Favorite13.trackIcon81, 81);
                return;
            case 13:
                Act_Favorite act_Favorite14 = activity;
                act_Favorite14.changeTrack(act_Favorite14.trackButton82, act_Favorite14.trackIcon82, 82);
                return;
            case 14:
                Act_Favorite act_Favorite15 = activity;
                act_Favorite15.changeTrack(act_Favorite15.trackButton83, act_Favorite15.trackIcon83, 83);
                return;
            case 15:
                Act_Favorite act_Favorite16 = activity;
                act_Favorite16.changeTrack(act_Favorite16.trackButton84, act_Favorite16.trackIcon84, 84);
                return;
            case 16:
                Act_Favorite act_Favorite17 = activity;
                act_Favorite17.changeTrack(act_Favorite17.trackButton85, act_Favorite17.trackIcon85, 85);
                return;
            case 17:
                Act_Favorite act_Favorite18 = activity;
                act_Favorite18.changeTrack(act_Favorite18.trackButton86, act_Favorite18.trackIcon86, 86);
                return;
            case 18:
                Act_Favorite act_Favorite19 = activity;
                act_Favorite19.changeTrack(act_Favorite19.trackButton87, act_Favorite19.trackIcon87, 87);
                return;
            case 19:
                Act_Favorite act_Favorite20 = activity;
                act_Favorite20.changeTrack(act_Favorite20.trackButton88, act_Favorite20.trackIcon88, 88);
                return;
            case 20:
                Act_Favorite act_Favorite21 = activity;
                act_Favorite21.changeTrack(act_Favorite21.trackButton89, act_Favorite21.trackIcon89, 89);
                return;
            case 21:
                Act_Favorite act_Favorite22 = activity;
                if (act_Favorite22.isProgressUpdating) {
                    act_Favorite22.timerHandler.removeCallbacks(act_Favorite22.timerRunnable);
                }
                // Adds 301000 ms, which is five minutes and one second. The same restart and ad
                // rule as mode 10 applies.
                act_Favorite22.sleepTimerEndMillis += 301000;
                act_Favorite22.startSleepTimer(act_Favorite22.sleepTimerEndMillis);
                int i2 = act_Favorite22.unusedCounter + 1;
                act_Favorite22.unusedCounter = i2;
                if (i2 % 3 == 0) {
                    act_Favorite22.showInterstitialAd();
                    return;
                }
                return;
            case 22:
                Act_Favorite act_Favorite23 = activity;
                act_Favorite23.changeTrack(act_Favorite23.trackButton90, act_Favorite23.trackIcon90, 90);
                return;
            case 23:
                Act_Favorite act_Favorite24 = activity;
                act_Favorite24.changeTrack(act_Favorite24.trackButton9, act_Favorite24.trackIcon9, 9);
                return;
            case 24:
                Act_Favorite act_Favorite25 = activity;
                act_Favorite25.changeTrack(act_Favorite25.trackButton91, act_Favorite25.trackIcon91, 91);
                return;
            case 25:
                Act_Favorite act_Favorite26 = activity;
                act_Favorite26.changeTrack(act_Favorite26.trackButton92, act_Favorite26.trackIcon92, 92);
                return;
            case 26:
                Act_Favorite act_Favorite27 = activity;
                act_Favorite27.changeTrack(act_Favorite27.trackButton93, act_Favorite27.trackIcon93, 93);
                return;
            case 27:
                Act_Favorite act_Favorite28 = activity;
                act_Favorite28.changeTrack(act_Favorite28.trackButton94, act_Favorite28.trackIcon94, 94);
                return;
            case 28:
                Act_Favorite act_Favorite29 = activity;
                act_Favorite29.changeTrack(act_Favorite29.trackButton95, act_Favorite29.trackIcon95, 95);
                return;
            // Catches every mode not listed above, including negative ones.
            default:
                Act_Favorite act_Favorite30 = activity;
                act_Favorite30.changeTrack(act_Favorite30.trackButton96, act_Favorite30.trackIcon96, 96);
                return;
        }
    }
}
