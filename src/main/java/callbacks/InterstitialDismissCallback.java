package callbacks;

import app.listeners.AdLoadCallback;

import net.evmevo.didincanon16.Act_Favorite;
import net.evmevo.didincanon16.Act_Player;
import net.evmevo.didincanon16.Act_Startup;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * The full-screen callback AdLoadCallback gives a loaded interstitial: once the ad is dismissed,
 * the activity forgets it. which is 1 for Act_Favorite, 2 for Act_Player, anything else
 * Act_Startup; callback.owner must be that activity.
 */
public final class InterstitialDismissCallback extends FullScreenContentCallback {
	public final int which;
	public final AdLoadCallback callback;

	public InterstitialDismissCallback(int which, AdLoadCallback callback) {
		this.which = which;
		this.callback = callback;
	}

	@Override
	public void onAdDismissedFullScreenContent() {
		switch (which) {
		case 1:
			((Act_Favorite) callback.owner).interstitialAd = null;
			break;
		case 2:
			((Act_Player) callback.owner).interstitialAd = null;
			break;
		default:
			((Act_Startup) callback.owner).mInterstitialAd = null;
			break;
		}
	}
}
