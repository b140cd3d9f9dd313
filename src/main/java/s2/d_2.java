package s2;

import callbacks.ActionCallback;

import net.evmevo.didincanon16.Act_Startup;

/**
 * Act_Startup's native-ad listener: ActionCallback's default branch keeps the ad in
 * unifiedNativeAd.
 */
public final class d_2 extends ActionCallback {

	public d_2(Act_Startup startup) {
		super(4, startup);
	}
}
