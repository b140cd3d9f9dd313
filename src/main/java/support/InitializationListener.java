package support;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * The app's ads-initialisation listener; it does nothing.
 */
public final class InitializationListener implements OnInitializationCompleteListener {

	@Override
	public void onInitializationComplete() {
	}
}
