package app.listeners;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;

import java.util.Objects;

import net.evmevo.didincanon16.Act_Menu;
import net.evmevo.didincanon16.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * mode 0 and 1 use the held ad and navigate only once it is done. Any other mode closes the
 * waiting dialog and uses the ad, or starts a new load if none is held.
 */
public final class MenuRunnable implements Runnable {
	public final int mode;
	public final Act_Menu menu;

	public MenuRunnable(Act_Menu activity, int type) {
		mode = type;
		menu = activity;
	}

/*
	0        show the ad, then navigate to "full"
	1        show the ad, then open favorites
	default  show the loaded ad, or load a new one
*/

	@Override
	public void run() {
		switch (mode) {
		case 0: {
			Act_Menu activity = menu;
			if (activity.adRequest != null) {
			// Only when an ad is held is a waiting dialog shown. Touches outside it do not close
			// it.
			activity.dialog = new Dialog(activity);
			activity.dialog.setContentView(R.layout.dialog_loading);
			Objects.requireNonNull(activity.dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			activity.dialog.setCanceledOnTouchOutside(false);
			activity.dialog.show();
			// A Handler built without a Looper binds to the calling thread's looper. The mode-2
			// runnable runs one second later.
			new Handler().postDelayed(new MenuRunnable(activity, 2), 1000L);
			// MenuAdCallback navigates (mode 0 "full", mode 1 favorites) once its a() is called.
			// With no ad held, the else branch navigates at once.
			activity.adRequest.setFullScreenContentCallback(new MenuAdCallback(activity, 0));
			} else {activity.navigateTo("full");}
			break;
		}

		case 1: {
			Act_Menu activity = menu;
			if (activity.adRequest != null) {
			activity.dialog = new Dialog(activity);
			activity.dialog.setContentView(R.layout.dialog_loading);
			Objects.requireNonNull(activity.dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			activity.dialog.setCanceledOnTouchOutside(false);
			activity.dialog.show();
			new Handler().postDelayed(new MenuRunnable(activity, 2), 1000L);
			activity.adRequest.setFullScreenContentCallback(new MenuAdCallback(activity, 1));
			} else {activity.openFavorites();}
			break;
		}

		default: {
			Act_Menu activity = menu;
			// adRequest may have been set to null during the one-second delay by AdLoadCallback.b.
			// A new load then starts, and AdLoadCallback target 1 stores its result back into
			// adRequest.
			if (activity.adRequest != null) {
			if (activity.dialog != null && activity.dialog.isShowing()) {activity.dialog.dismiss();}
			activity.adRequest.show(activity);
			}
			else {
				AdRequest.Builder config = new AdRequest.Builder();
				AdRequest request = new AdRequest(config);
				InterstitialAd.load(activity, activity.appId, request, new AdLoadCallback(activity, 1));
			}
			break;
		}

		}
	}
}
