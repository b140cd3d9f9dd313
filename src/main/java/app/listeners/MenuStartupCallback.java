/*
 * Runs once an interstitial ad is closed: action 0 opens the "full" screen and any other action
 * opens favorites, then both close the activity's loading dialog and change the top layout
 * background.
 */
package app.listeners;

import net.evmevo.didincanon16.Act_MenuStartup;
import net.evmevo.didincanon16.R;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class MenuStartupCallback extends FullScreenContentCallback {

    private final int action;
    private final Act_MenuStartup activity;

    public MenuStartupCallback(Act_MenuStartup act, final int act_id) {
        action = act_id;
        activity = act;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {

        // MenuStartupRunnable registers action 0 from its action 1 and action 1 from its action 0,
        // so each ad leads to the screen that branch would have opened without an ad.
        switch (action) {
            case 0:
                activity.openScreen("full");
                activity.loadingDialog.dismiss();
                activity.topLayout.setBackgroundResource(R.drawable.startup2);
                break;
            default:
                activity.openFavorites();
                activity.loadingDialog.dismiss();
                activity.topLayout.setBackgroundResource(R.drawable.startup2);
                break;
        }
    }
}
