/*
 * Runs deferred steps for the player activity. Action 0 acts only while the activity is in the
 * foreground. It sets up the stop dialog so it cannot be cancelled, then either shows it with two
 * buttons wired to PlayerOptionClickListener actions 7 and 8, or dismisses it if it is on screen.
 * Any other action shows the held interstitial and sets hasStarted, or asks the activity to load
 * an ad when none is held.
 */
package app.listeners;

import android.widget.LinearLayout;

import net.evmevo.didincanon16.Act_Player;
import net.evmevo.didincanon16.R;

public final class PlayerDialogRunnable implements Runnable {

    private final int action;
    private final Act_Player activity;

    public PlayerDialogRunnable(Act_Player act, final int tag) {
        action = tag;
        activity = act;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                // isInForeground is read as a static field of the player class, so one flag is
                // shared by all player instances.
                if (Act_Player.isInForeground) {
                    activity.stopDialog.setContentView(R.layout.dialog_stop);
                    activity.stopDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    activity.stopDialog.setCanceledOnTouchOutside(false);
                    activity.stopDialog.setCancelable(false);
                    // Prompt on even sessions, except inside the 200..220 range
                    if (activity.sessionCount % 2 == 0 && (activity.sessionCount < 200 || activity.sessionCount > 220)) {
                        // For example, sessionCount 4 shows the dialog, 5 fails the even test, 200
                        // and 210 are even but inside the excluded range, and 222 shows it again.
                        final LinearLayout microButton = activity.stopDialog.findViewById(R.id.button_shareapp);
                        final LinearLayout stopButton = activity.stopDialog.findViewById(R.id.button_noshare);
                        // Action 7 jumps the count to 201 inside the excluded range, and action 8
                        // adds one, which makes an even count odd.
                        microButton.setOnClickListener(new PlayerOptionClickListener(activity, 7));
                        stopButton.setOnClickListener(new PlayerOptionClickListener(activity, 8));
                        activity.stopDialog.show();
                    } else {
                            if (activity.stopDialog != null && activity.stopDialog.isShowing()) {
                                activity.stopDialog.dismiss();
                            }
                        }
                    }
                break;
            default:
                if (activity.interstitialAd != null) {
                    activity.interstitialAd.show(activity);
                    // hasStarted is set only on the branch where an ad was actually shown.
                    activity.hasStarted = true;
                    // The promo dialog is closed after the ad is shown, and only if it exists and
                    // is visible.
                    if (activity.promoDialog != null && activity.promoDialog.isShowing()) {
                        activity.promoDialog.dismiss();
                    }
                } else {
                    activity.loadAdRequest();
                }
                break;
        }
    }
}
