/*
 * Runs when an Act_Player ad is dismissed. Code 0 closes promoDialog if it is showing and clears
 * hasStarted. Any other code also calls loadAdRequest, so only non-zero tasks ask for the next ad.
 */
package app.listeners;

import net.evmevo.didincanon16.Act_Player;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class PlayerDialogTask extends FullScreenContentCallback {
	public final int action;
	public final Act_Player player;
	
	public PlayerDialogTask(Act_Player player,int action) {
		super();
		this.action = action;
		this.player = player;
	}
	
	// Ad callback: closes the promo dialog and resets the started flag
	@Override
	public final void onAdDismissedFullScreenContent() {
		switch(action){
		
				case 0:
					// The null and isShowing guard lets this run even when the dialog was never
					// created or is already closed.
					if(player.promoDialog != null && player.promoDialog.isShowing()){player.promoDialog.dismiss();player.promoDialog.hide();}player.hasStarted = false;
				break;
								
				default:
					if(player.promoDialog != null && player.promoDialog.isShowing()){player.promoDialog.dismiss();};
					player.loadAdRequest();
					player.hasStarted = false;
				break;
			}
	}
}
