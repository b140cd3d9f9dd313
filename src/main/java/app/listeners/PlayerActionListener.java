/*
 * Routes clicks on Act_Player views by an action code fixed at construction, so one class serves
 * many buttons. Most codes call toggleFavorite with a button field and its numeric id. Code 9
 * cancels any pending sleep timer and restarts it at zero. Code 20 opens a store listing. Codes 9
 * and 20 are the only ones that do not toggle a favorite.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import net.evmevo.didincanon16.Act_Player;
import net.evmevo.didincanon16.R;

public final class PlayerActionListener implements View.OnClickListener{
	public final int action;
	public final Act_Player player;
	
	public PlayerActionListener(Act_Player player,int action) {
		this.action = action;
		this.player = player;
	}
	
	@Override
	public final void onClick(View view) {
		int i = action;
		// Action codes are list positions, not the ids passed on: code 4 goes to tabButton2 with
		// id 2, and code 10 goes to actionButton25 with 25. Adding a button means picking a free
		// code and giving it its own id.
		switch(i){
		
				case 0:
					player.toggleFavorite(player.actionButton17, 17);
				break;
								
				case 1:
					player.toggleFavorite(player.actionButton18, 18);
				break;
								
				case 2:
					player.toggleFavorite(player.actionButton19, 19);
				break;
								
				case 3:
					player.toggleFavorite(player.actionButton20, 20);
				break;
								
				case 4:
					player.toggleFavorite(player.tabButton2, 2);
				break;
								
				case 5:
					player.toggleFavorite(player.actionButton21, 21);
				break;
								
				case 6:
					player.toggleFavorite(player.actionButton22, 22);
				break;
								
				case 7:
					player.toggleFavorite(player.actionButton23, 23);
				break;
								
				case 8:
					player.toggleFavorite(player.actionButton24, 24);
				break;
								
				case 9:
					// Removing the pending sleepTimerTask first keeps the old countdown from
					// firing alongside the one started below.
					if(player.sleepTimerActive) {
						player.uiHandler.removeCallbacks(player.sleepTimerTask);
					};
					player.playIcon.setImageResource(R.drawable.ic_play);
					player.startSleepTimer(0);
					// The pre-increment counts this click before the test, so from 0 the ad shows
					// on the 8th, 16th and later clicks. The counter is shared with the sleep
					// cases in PlayerButtonListener.
					if(++player.interstitialCounter % 8 == 0) {
						player.showInterstitialAd();
					};
				break;
								
				case 10:
					player.toggleFavorite(player.actionButton25, 25);
				break;
								
				case 11:
					player.toggleFavorite(player.actionButton26, 26);
				break;
								
				case 12:
					player.toggleFavorite(player.actionButton27, 27);
				break;
								
				case 13:
					player.toggleFavorite(player.actionButton28, 28);
				break;
								
				case 14:
					player.toggleFavorite(player.actionButton29, 29);
				break;
								
				case 15:
					player.toggleFavorite(player.actionButton30, 30);
				break;
								
				case 16:
					player.toggleFavorite(player.tabButton3, 3);
				break;
								
				case 17:
					player.toggleFavorite(player.actionButton31, 31);
				break;
								
				case 18:
					player.toggleFavorite(player.actionButton32, 32);
				break;
								
				case 19:
					player.toggleFavorite(player.actionButton33, 33 );
				break;
								
				case 20:
					// Tries the store app's URI first; if no activity handles it, the catch opens
					// the same listing id as a web page.
					Intent googlePlay0= new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+player.getString(R.string.app_name_yroc)));
					try {
						player.startActivity(googlePlay0);
					} catch (ActivityNotFoundException e) {
						player.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="+player.getString(R.string.app_name_yroc))));
					}
				break;
								
				case 21:
					player.toggleFavorite(player.actionButton34, 34);
				break;
								
				case 22:
					player.toggleFavorite(player.actionButton35, 35);
				break;
								
				case 23:
					player.toggleFavorite(player.actionButton36, 36);
				break;
								
				case 24:
					player.toggleFavorite(player.actionButton37, 37);
				break;
								
				case 25:
					player.toggleFavorite(player.actionButton38, 38);
				break;
								
				case 26:
					player.toggleFavorite(player.actionButton39, 39);
				break;
								
				case 27:
					player.toggleFavorite(player.actionButton40, 40);
				break;
								
				case 28:
					player.toggleFavorite(player.tabButton4, 4);
				break;
								
				// Reached by code 29 and by any value not listed, including negatives.
				default:
					player.toggleFavorite(player.actionButton41, 41);
				break;
			}
	}
}
