/*
 * Handles clicks on Act_Player's track, repeat, favorite, menu, social and sleep-timer buttons,
 * chosen by an action code fixed at construction. Codes 0 to 9 call selectTrack with track ids 91
 * to 100. Code 11 selects the repeat button with id 10. Codes 17 and 28 lengthen the sleep timer,
 * and the rest toggle favorites.
 */
package app.listeners;

import android.view.View;

import net.evmevo.didincanon16.Act_Player;

public final class PlayerButtonListener implements View.OnClickListener{
	public final int action;
	public final Act_Player player;
	
	public PlayerButtonListener(Act_Player player,int action) {
		this.action = action;
		this.player = player;
	}
	
	@Override
	public final void onClick(View view) {
		int i = action;
		switch(i){
		
				case 0:
					player.selectTrack(player.trackButton1, player.trackIcon1, 91);
				break;
								
				case 1:
					player.selectTrack(player.trackButton2, player.trackIcon2, 92);
				break;
								
				case 2:
					player.selectTrack(player.trackButton3, player.trackIcon3, 93);
				break;
								
				case 3:
					player.selectTrack(player.trackButton4, player.trackIcon4, 94);
				break;
								
				case 4:
					player.selectTrack(player.trackButton5, player.trackIcon5, 95);
				break;
								
				case 5:
					player.selectTrack(player.trackButton6, player.trackIcon6, 96);
				break;
								
				case 6:
					player.selectTrack(player.trackButton7, player.trackIcon7, 97);
				break;
								
				case 7:
					player.selectTrack(player.trackButton8, player.trackIcon8, 98);
				break;
								
				case 8:
					player.selectTrack(player.trackButton9, player.trackIcon9, 99);
				break;
								
				case 9:
					player.selectTrack(player.trackButton10, player.trackIcon10, 100);
				break;
								
				case 10:
					player.toggleFavorite(player.favoriteButton105, 105);
				break;
								
				case 11:
					// Uses selectTrack rather than toggleFavorite, so the repeat button and its
					// icon take the same path as the track buttons.
					player.selectTrack(player.repeatButton,player.repeatIcon, 10);
				break;
								
				case 12:
					player.toggleFavorite(player.favoriteButton106, 106);
				break;
								
				case 13:
					player.toggleFavorite(player.favoriteButton107, 107);
				break;
								
				case 14:
					player.toggleFavorite(player.favoriteButton108, 108);
				break;
								
				case 15:
					player.toggleFavorite(player.favoriteButton109, 109);
				break;
								
				case 16:
					player.toggleFavorite(player.favoriteButton110, 110);
				break;
								
				case 17:
					// Cancels the running countdown before restarting it, so only one
					// sleepTimerTask stays posted on uiHandler.
					if(player.sleepTimerActive) {
						player.uiHandler.removeCallbacks(player.sleepTimerTask);
					};
					// Adds to whatever is left rather than replacing it: from 0 one tap gives
					// 121000, and a later code 28 tap adds 301000 for 422000.
					player.sleepRemaining = player.sleepRemaining+121000;
					player.startSleepTimer(player.sleepRemaining);
					// Uses the same interstitialCounter as PlayerActionListener code 9, so taps in
					// either class count toward each 8th ad.
					if(++player.interstitialCounter % 8 == 0) {
						player.showInterstitialAd();
					};
				break;
								
				case 18:
					player.toggleFavorite(player.socialButton11, 11);
				break;
								
				case 19:
					player.toggleFavorite(player.menuButton111, 111);
				break;
								
				case 20:
					player.toggleFavorite(player.menuButton112, 112);
				break;
								
				case 21:
					player.toggleFavorite(player.menuButton113, 113);
				break;
								
				case 22:
					player.toggleFavorite(player.menuButton114, 114);
				break;
								
				case 23:
					player.toggleFavorite(player.menuButton115, 115);
				break;
								
				case 24:
					player.toggleFavorite(player.socialButton12, 12);
				break;
								
				case 25:
					player.toggleFavorite(player.socialButton13, 13);
				break;
								
				case 26:
					player.toggleFavorite(player.socialButton14, 14);
				break;
								
				case 27:
					player.toggleFavorite(player.socialButton15, 15);
				break;
								
				case 28:
					if(player.sleepTimerActive) {
						player.uiHandler.removeCallbacks(player.sleepTimerTask);
					};
					// Same steps as code 17, with a larger step of 301000 added to sleepRemaining.
					player.sleepRemaining = player.sleepRemaining+301000;
					player.startSleepTimer(player.sleepRemaining);
					if(++player.interstitialCounter % 8 == 0) {
						player.showInterstitialAd();
					};
				break;
								
				// Catches code 29 and any unlisted value.
				default:
					player.toggleFavorite(player.socialButton16, 16);
				break;
			}
	}
}
