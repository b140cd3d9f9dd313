/*
 * Sequences the menu's interstitial ad through fields it shares with the activity, interstitialAd
 * and loadingDialog. Actions 0 and 1 show a loading dialog that a touch outside cannot cancel.
 * They then post this runnable again with action 2 one second later and register a
 * MenuStartupCallback that opens favorites or the "full" screen once the ad is dismissed. Without
 * a loaded ad they open that screen at once. Action 2 closes the dialog and shows the ad, or
 * starts a new load when no ad is held.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;

import java.util.Objects;

import net.evmevo.didincanon16.Act_MenuStartup;
import net.evmevo.didincanon16.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class MenuStartupRunnable implements Runnable {

	private final int action;
	private final Act_MenuStartup activity;

	public MenuStartupRunnable(final Act_MenuStartup act, final int tag) {
		action = tag;
		activity = act; 
	}

	@Override
	public final void run() {
		
		// The action is fixed when the object is built; any value besides 0 and 1 takes the
		// show-or-load branch.
		switch (action) {
			case 0:
                if (activity.interstitialAd != null) {
                    activity.loadingDialog = new Dialog(activity);
                    activity.loadingDialog.setContentView(R.layout.dialog_loading);
                    Objects.requireNonNull(activity.loadingDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    activity.loadingDialog.setCanceledOnTouchOutside(false);
                    activity.loadingDialog.show();
                    final Handler dialogHandler = new Handler();
                    // Handler() with no argument binds to the calling thread's Looper, so this
                    // step must run on a thread that has one, such as the main thread.
                    dialogHandler.postDelayed(new MenuStartupRunnable(activity, 2), 1000);

                    // The callback is registered before the delayed show runs, so its action 1
                    // falls into the callback's default branch and opens favorites, the same place
                    // as the else branch.
                    activity.interstitialAd.setFullScreenContentCallback(new MenuStartupCallback(activity, 1));

                } else {
                    activity.openFavorites();
                }
				break;
			case 1:
                if (activity.interstitialAd != null) {
                    activity.loadingDialog = new Dialog(activity);
                    activity.loadingDialog.setContentView(R.layout.dialog_loading);
                    Objects.requireNonNull(activity.loadingDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    activity.loadingDialog.setCanceledOnTouchOutside(false);
                    activity.loadingDialog.show();
                    final Handler dialogHandler = new Handler();
                    dialogHandler.postDelayed(new MenuStartupRunnable(activity, 2), 1000);

                    // Callback action 0 opens the "full" screen once the ad closes, matching this
                    // case's no-ad branch.
                    activity.interstitialAd.setFullScreenContentCallback(new MenuStartupCallback(activity, 0));
                } else {
                    activity.openScreen("full");
                }
				break;
			default:
                if (activity.interstitialAd != null) {
                    // The dialog created by action 0 or 1 is closed just before the ad takes the
                    // screen.
                    activity.loadingDialog.dismiss();
                    activity.interstitialAd.show(activity);
                } else {
                    final AdRequest.Builder localAdConfig = new AdRequest.Builder();
                    final AdRequest localAdRequest = new AdRequest(localAdConfig);

                    // Builds a default request and hands the load result to AdLoadCallback with
                    // action 2.
                    InterstitialAd.load(activity, activity.adAppId, localAdRequest, new AdLoadCallback(activity, 2));
                }
				break;
        }
	}
}
