package app.listeners;

import net.evmevo.didincanon16.Act_Startup;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Both actions close loadingDialog and clear hasPlayed. Any non-zero action also requests a new
 * ad. loadingDialog must be non-null, since it is not checked.
 */
public final class StartupDialogTask extends FullScreenContentCallback {
	public final int action;
	public final Act_Startup startup;
	
	public StartupDialogTask(Act_Startup startup,int action) {
		super();
		this.action = action;
		this.startup = startup;
	}
	
	// Ad callback: closes the loading dialog and resets the played flag
	@Override
	public final void onAdDismissedFullScreenContent() {
		switch(action){
		
				case 0:
					startup.loadingDialog.dismiss(); startup.loadingDialog.hide(); startup.hasPlayed = false;
				break;
								
				default:
					startup.loadingDialog.dismiss(); startup.loadInterstitialAd(); startup.hasPlayed = false;
				break;
			}
	}
}
