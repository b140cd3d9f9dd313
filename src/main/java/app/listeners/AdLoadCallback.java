package app.listeners;

import net.evmevo.didincanon16.Act_Favorite;
import net.evmevo.didincanon16.Act_Menu;
import net.evmevo.didincanon16.Act_MenuStartup;
import net.evmevo.didincanon16.Act_Player;
import net.evmevo.didincanon16.Act_Startup;
import net.evmevo.didincanon16.Act_Welcome;
import net.evmevo.didincanon16.R;

import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatActivity;

import callbacks.InterstitialDismissCallback;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Hands a load result back to one of six activities, chosen by target as listed below. owner must
 * be that activity's type, or the cast throws.
 */
public final class AdLoadCallback extends InterstitialAdLoadCallback {
	public final int target;
	public final AppCompatActivity owner;

	public AdLoadCallback(AppCompatActivity activity, int targetClass) {
		target = targetClass;
		owner = activity;
	}

/*
	0        Act_Favorite
	1        Act_Menu
	2        Act_MenuStartup
	3        Act_Player
	4        Act_Startup
	default  Act_Welcome
*/

	@Override
	public void onAdLoaded(InterstitialAd result) {
		// Each branch stores the result on its activity. The field it lands in differs per
		// activity.
		switch (target) {
		case 0: {
			Act_Favorite activity = ((Act_Favorite) owner);
			activity.interstitialAd = result;
			activity.skipButton.setBackgroundResource(R.drawable.btn_ad_ready);
			activity.pauseButton.setBackgroundResource(R.drawable.btn_ad_ready);
			// The favorites, player and startup branches each pass their own number (1, 2, 3) to
			// InterstitialDismissCallback along with this callback.
			result.setFullScreenContentCallback(new InterstitialDismissCallback(1, this));
			break;
		}

		case 1: {
			Act_Menu activity = ((Act_Menu) owner);
			activity.interstitialAd = result;
			// Backgrounds change only in portrait. In landscape they are left as they are.
			if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
				activity.mainLayout.setBackgroundResource(R.drawable.main_blue_ad);
				activity.secondaryLayout.setBackgroundResource(R.drawable.main_gray_ad);
			}
			break;
		}

		case 2: {
			Act_MenuStartup activity = ((Act_MenuStartup) owner);
			activity.interstitialAd = result;
			if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
				activity.topLayout.setBackgroundResource(R.drawable.startup2);
			}
			break;
		}

		case 3: {
			Act_Player activity = ((Act_Player) owner);
			activity.interstitialAd = result;
			activity.skipButton.setBackgroundResource(R.drawable.btn_ad_ready);
			activity.pauseButton.setBackgroundResource(R.drawable.btn_ad_ready);
			result.setFullScreenContentCallback(new InterstitialDismissCallback(2, this));
			break;
		}

		case 4: {
			Act_Startup activity = ((Act_Startup) owner);
			activity.mInterstitialAd = result;
			activity.pauseButton.setBackgroundResource(R.drawable.btn_pause_bg);
			result.setFullScreenContentCallback(new InterstitialDismissCallback(3, this));
			break;
		}

		default: {
			Act_Welcome activity = ((Act_Welcome) owner);
			activity.interstitialAd = result;
			break;
		}
		}
	}

	@Override
	public void onAdFailedToLoad(LoadAdError error) {
		// On a failed load, the stored result is set to null. MenuRunnable checks interstitialAd
		// for null and then takes the no-ad path.
		switch (target) {
		case 0:
			((Act_Favorite) owner).interstitialAd = null;
			break;
		case 1:
			((Act_Menu) owner).interstitialAd = null;
			break;
		case 2:
			((Act_MenuStartup) owner).interstitialAd = null;
			break;
		case 3:
			((Act_Player) owner).interstitialAd = null;
			break;
		case 4:
			((Act_Startup) owner).mInterstitialAd = null;
			break;
		default:
			((Act_Welcome) owner).interstitialAd = null;
		}
	}
}
