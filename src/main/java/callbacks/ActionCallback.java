package callbacks;

import com.google.android.gms.ads.OnNativeAdLoadedListener;
import com.google.android.gms.internal.ads.sc;

import adstate.AdHolder;

import net.evmevo.didincanon16.Act_Menu;
import net.evmevo.didincanon16.Act_MenuStartup;
import net.evmevo.didincanon16.Act_Startup;

/**
 * manager holds target. Id 8 is the app-open ad's show-complete callback (target the J_2). The
 * other ids are native-ad listeners: each keeps the new ad on its activity and destroys the one
 * it replaces.
 */
public class ActionCallback extends AdHolder implements OnNativeAdLoadedListener {
	public final int id;

	public ActionCallback(int id, Object target) {
		this.id = id;
		manager = target;
	}

/*
	6        Act_Menu (ResultCallback)
	7        Act_MenuStartup
	default  Act_Startup (StartupNativeAdCallback)
*/

	@Override
	public void onNativeAdLoaded(sc ad) {
		switch (id) {
		case 6: {
			Act_Menu activity = (Act_Menu) manager;
			if (activity.adHolder != null) {
				activity.adHolder.e();
			}
			activity.adHolder = ad;
			break;
		}

		case 7: {
			Act_MenuStartup activity = (Act_MenuStartup) manager;
			if (activity.adContent != null) {
				activity.adContent.e();
			}
			activity.adContent = ad;
			break;
		}

		default: {
			Act_Startup activity = (Act_Startup) manager;
			if (activity.unifiedNativeAd != null) {
				activity.unifiedNativeAd.e();
			}
			activity.unifiedNativeAd = ad;
			break;
		}
		}
	}
}
