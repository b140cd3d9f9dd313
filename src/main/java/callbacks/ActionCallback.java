package callbacks;

import adstate.AdHolder;

import net.evmevo.didincanon16.Act_Menu;
import net.evmevo.didincanon16.Act_MenuStartup;
import net.evmevo.didincanon16.Act_Startup;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * manager holds target. Id 8 is the app-open ad's show-complete callback (target the
 * AppOpenAdManager). The other ids are native-ad listeners: each keeps the new ad on its activity
 * and destroys the one it replaces.
 */
public class ActionCallback extends AdHolder implements NativeAd.OnNativeAdLoadedListener {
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
	public void onNativeAdLoaded(NativeAd ad) {
		switch (id) {
		case 6: {
			Act_Menu activity = (Act_Menu) manager;
			if (activity.nativeAd != null) {
				activity.nativeAd.destroy();
			}
			activity.nativeAd = ad;
			break;
		}

		case 7: {
			Act_MenuStartup activity = (Act_MenuStartup) manager;
			if (activity.nativeAd != null) {
				activity.nativeAd.destroy();
			}
			activity.nativeAd = ad;
			break;
		}

		default: {
			Act_Startup activity = (Act_Startup) manager;
			if (activity.unifiedNativeAd != null) {
				activity.unifiedNativeAd.destroy();
			}
			activity.unifiedNativeAd = ad;
			break;
		}
		}
	}
}
