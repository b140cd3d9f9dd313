/*
 * Handles dismissal of a menu interstitial that MenuRunnable set up: mode 0 navigates to "full",
 * any other mode opens favorites, and both then close the loading dialog and restore the two
 * layout backgrounds.
 */
package app.listeners;

import net.evmevo.didincanon16.Act_Menu;
import net.evmevo.didincanon16.R;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class MenuAdCallback extends FullScreenContentCallback {
	public final int mode;
	public final Act_Menu menu;

	public MenuAdCallback(Act_Menu activity, int type) {
		mode = type;
		menu = activity;
	}

	@Override
	public void onAdDismissedFullScreenContent() {
		switch (mode) {
		case 0: {
			menu.navigateTo("full");
			// MenuRunnable may already have dismissed the dialog before showing the ad, so it is
			// checked before dismissing.
			if (menu.dialog != null && menu.dialog.isShowing()) {menu.dialog.dismiss();}
			menu.mainLayout.setBackgroundResource(R.drawable.startup2);
			menu.secondaryLayout.setBackgroundResource(R.drawable.startup3);
			break;
		}

		default: {
			menu.openFavorites();
			if (menu.dialog != null && menu.dialog.isShowing()) {menu.dialog.dismiss();}
			menu.mainLayout.setBackgroundResource(R.drawable.startup2);
			menu.secondaryLayout.setBackgroundResource(R.drawable.startup3);
			break;
        }

		}
    }
}
