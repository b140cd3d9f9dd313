package callbacks;

import com.google.android.gms.ads.AdListener;

/**
 * The app's native-ad listener, handed to the ads SDK; it adds nothing to AdListener. mode names
 * the screen: 1 Act_Menu, 2 Act_MenuStartup, 4 Act_Startup.
 */
public final class NativeAdListener extends AdListener {
	public final int mode;
	public final Object owner;

	public NativeAdListener(Object activity, int type) {
		owner = activity;
		mode = type;
	}
}
