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
			if (menu.interstitialAd != null) {
			// Only when an ad is held is a waiting dialog shown. Touches outside it do not close
			// it.
			menu.dialog = new Dialog(menu);
			menu.dialog.setContentView(R.layout.dialog_loading);
			Objects.requireNonNull(menu.dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			menu.dialog.setCanceledOnTouchOutside(false);
			menu.dialog.show();
			// A Handler built without a Looper binds to the calling thread's looper. The mode-2
			// runnable runs one second later.
			new Handler().postDelayed(new MenuRunnable(menu, 2), 1000L);
			// MenuAdCallback navigates (mode 0 "full", mode 1 favorites) once its a() is called.
			// With no ad held, the else branch navigates at once.
			menu.interstitialAd.setFullScreenContentCallback(new MenuAdCallback(menu, 0));
			} else {menu.navigateTo("full");}
			break;
		}

		case 1: {
			if (menu.interstitialAd != null) {
			menu.dialog = new Dialog(menu);
			menu.dialog.setContentView(R.layout.dialog_loading);
			Objects.requireNonNull(menu.dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			menu.dialog.setCanceledOnTouchOutside(false);
			menu.dialog.show();
			new Handler().postDelayed(new MenuRunnable(menu, 2), 1000L);
			menu.interstitialAd.setFullScreenContentCallback(new MenuAdCallback(menu, 1));
			} else {menu.openFavorites();}
			break;
		}

		default: {
			// interstitialAd may have been set to null during the one-second delay by
			// AdLoadCallback.onAdFailedToLoad. A new load then starts, and AdLoadCallback target 1
			// stores its result back into interstitialAd.
			if (menu.interstitialAd != null) {
			if (menu.dialog != null && menu.dialog.isShowing()) {menu.dialog.dismiss();}
			menu.interstitialAd.show(menu);
			}
			else {
				AdRequest.Builder config = new AdRequest.Builder();
				AdRequest request = new AdRequest(config);
				InterstitialAd.load(menu, menu.appId, request, new AdLoadCallback(menu, 1));
			}
			break;
		}

		}
	}
}
