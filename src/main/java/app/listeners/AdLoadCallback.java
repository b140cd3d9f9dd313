package app.listeners;

import com.google.android.gms.internal.ads.Ma;

import net.evmevo.didincanon16.Act_Favorite;
import net.evmevo.didincanon16.Act_Menu;
import net.evmevo.didincanon16.Act_MenuStartup;
import net.evmevo.didincanon16.Act_Player;
import net.evmevo.didincanon16.Act_Startup;
import net.evmevo.didincanon16.Act_Welcome;
import net.evmevo.didincanon16.R;

import androidx.appcompat.app.AppCompatActivity;

import callbacks.InterstitialDismissCallback;

/**
 * Hands a load result back to one of six activities, chosen by target as listed below. owner must
 * be that activity's type, or the cast throws.
 */
public final class AdLoadCallback extends o1.a_2 {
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
	public void d(Object result) {
		// Each branch stores the result on its activity as Ma. The field it lands in differs per
		// activity.
		switch (target) {
		case 0: {
			x1.a_2 adLoader = ((x1.a_2) result);
			Act_Favorite activity = ((Act_Favorite) owner);
			((Act_Favorite) activity).interstitialAd = ((Ma) adLoader);
			activity.skipButton.setBackgroundResource(R.drawable.btn_ad_ready);
			activity.pauseButton.setBackgroundResource(R.drawable.btn_ad_ready);
			// The favorites, player and startup branches each pass their own number (1, 2, 3) to
			// d_2 along with this callback.
			adLoader.b(new InterstitialDismissCallback(1, this));
			break;
		}

		case 1: {
			x1.a_2 adLoader = ((x1.a_2) result);
			Act_Menu activity = ((Act_Menu) owner);
			((Act_Menu) activity).adRequest = ((Ma) adLoader);
			// Backgrounds change only when orientation is 1 (Configuration.ORIENTATION_PORTRAIT).
			// In landscape they are left as they are.
			if (activity.getResources().getConfiguration().orientation == 1) {
				activity.mainLayout.setBackgroundResource(R.drawable.main_blue_ad);
				activity.secondaryLayout.setBackgroundResource(R.drawable.main_gray_ad);
			}
			break;
		}

		case 2: {
			x1.a_2 adLoader = ((x1.a_2) result);
			Act_MenuStartup activity = ((Act_MenuStartup) owner);
			((Act_MenuStartup) activity).nativeAdHolder = ((Ma) adLoader);
			if (activity.getResources().getConfiguration().orientation == 1) {
				activity.topLayout.setBackgroundResource(R.drawable.startup2);
			}
			break;
		}

		case 3: {
			x1.a_2 adLoader = ((x1.a_2) result);
			Act_Player activity = ((Act_Player) owner);
			((Act_Player) activity).interstitialAd = ((Ma) adLoader);
			activity.skipButton.setBackgroundResource(R.drawable.btn_ad_ready);
			activity.pauseButton.setBackgroundResource(R.drawable.btn_ad_ready);
			adLoader.b(new InterstitialDismissCallback(2, this));
			break;
		}

		case 4: {
			x1.a_2 adLoader = ((x1.a_2) result);
			Act_Startup activity = ((Act_Startup) owner);
			((Act_Startup) activity).mInterstitialAd = ((Ma) adLoader);
			activity.pauseButton.setBackgroundResource(R.drawable.btn_pause_bg);
			adLoader.b(new InterstitialDismissCallback(3, this));
			break;
		}

		default: {
			x1.a_2 adLoader = ((x1.a_2) result);
			Act_Welcome activity = ((Act_Welcome) owner);
			((Act_Welcome) activity).nativeAdHolder = ((Ma) adLoader);
			break;
		}
		}
	}

	@Override
	public void b(m1.k_2 error) {
		// On a failed load, the stored result is set to null. MenuRunnable checks adRequest for
		// null and then takes the no-ad path.
		switch (target) {
		case 0:
			((Act_Favorite) owner).interstitialAd = null;
			break;
		case 1:
			((Act_Menu) owner).adRequest = null;
			break;
		case 2:
			((Act_MenuStartup) owner).nativeAdHolder = null;
			break;
		case 3:
			((Act_Player) owner).interstitialAd = null;
			break;
		case 4:
			((Act_Startup) owner).mInterstitialAd = null;
			break;
		default:
			((Act_Welcome) owner).nativeAdHolder = null;
		}
	}
}
