package callbacks;

import net.evmevo.didincanon16.Act_Startup;

/**
 * Act_Startup's native-ad listener: ActionCallback's default branch keeps the ad in
 * unifiedNativeAd.
 */
public final class StartupNativeAdCallback extends ActionCallback {

	public StartupNativeAdCallback(Act_Startup startup) {
		super(4, startup);
	}
}
