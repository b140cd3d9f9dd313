/*
 * Runs posted work for Act_Startup. Code 0, only in the foreground, prepares shutdownDialog and
 * shows the rating prompt when sessionCount passes the check below. Any other code shows a loaded
 * interstitial or starts loading one.
 */
package app.listeners;

import android.widget.LinearLayout;

import net.evmevo.didincanon16.Act_Startup;
import net.evmevo.didincanon16.R;

public final class StartupTask implements Runnable{
	public final int action;
	public final Act_Startup startup;
	
	public StartupTask(Act_Startup startup,int action) {
		this.action = action;
		this.startup = startup;
	}
	
	@Override
	public final void run() {
		int i = action;
		switch(i){
			case 0:
			
					if (Act_Startup.isInForeground == true) {
						startup.shutdownDialog.setContentView(R.layout.menu_shutdow);
						startup.shutdownDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
						startup.shutdownDialog.setCanceledOnTouchOutside(false);
						startup.shutdownDialog.setCancelable(false);
						// Asks for a rating every third session outside the 200..450 range
						if (startup.sessionCount % 3 == 0 && ((startup.sessionCount < 200 || startup.sessionCount > 450)))
						{
							// Worked cases: 3 and 453 show the prompt, with rate and later wired
							// to StartupButtonListener codes 4 and 5. 201 is a multiple of 3 but
							// inside the range, and 4 is not a multiple, so both dismiss.
							LinearLayout rate = startup.shutdownDialog.findViewById(R.id.rateStart);
							LinearLayout later = startup.shutdownDialog.findViewById(R.id.laterStart);
							rate.setOnClickListener(new StartupButtonListener(startup,4));
							later.setOnClickListener(new StartupButtonListener(startup,5));
							startup.shutdownDialog.show();
						} else {
							startup.shutdownDialog.dismiss();
						}

					}
					
			
			break;
		 default:
						// With no ad loaded, this run only calls loadInterstitialAd and shows
						// nothing.
						if(startup.mInterstitialAd != null) {
								startup.mInterstitialAd
								.show(startup);
								startup.hasPlayed = true;
								startup.loadingDialog.dismiss();
							} else {
								startup.loadInterstitialAd();
					}
			break;
			}
	

	}
}
