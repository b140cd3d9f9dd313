/*
 * Handles clicks on another set of Act_Player buttons, selected by a construction-time action
 * code. Most codes toggle a favorite with a button field and its id, covering 42 to 66 plus tab
 * ids 5 and 6. Codes 1 and 12 open a store listing whose package name comes from a string
 * resource. Code 23 opens a social page and closes exitDialog.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import net.evmevo.didincanon16.Act_Player;
import net.evmevo.didincanon16.R;

public final class PlayerSocialListener implements View.OnClickListener{
	public final int action;
	public final Act_Player player;
	
	public PlayerSocialListener(Act_Player player,int action) {
		this.action = action;
		this.player = player;
	}
	
	@Override
	public final void onClick(View view) {
		int i = action;
		switch(i){
		
				// Code order follows the button positions, not the ids: code 0 maps to id 42 and
				// code 2 to 43, because code 1 is a store link.
				case 0:
					player.toggleFavorite(player.actionButton42, 42);
				break;
								
				case 1:
					// Opens the store app by market URI; when no activity can handle it,
					// ActivityNotFoundException sends the user to the web listing with the same
					// id.
					final Uri ualg = Uri.parse("market://details?id=" + player.getString(R.string.app_name_algr));
					final Intent rateAlg = new Intent(Intent.ACTION_VIEW, ualg);
					try {
						player.startActivity(rateAlg);
					} catch (ActivityNotFoundException e) {
						player.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + player.getString(R.string.app_name_algr))));
					}

				break;
								
				case 2:
					player.toggleFavorite(player.actionButton43, 43);
				break;
								
				case 3:
					player.toggleFavorite(player.actionButton44, 44);
				break;
								
				case 4:
					player.toggleFavorite(player.actionButton45, 45);
				break;
								
				case 5:
					player.toggleFavorite(player.actionButton46, 46);
				break;
								
				case 6:
					player.toggleFavorite(player.actionButton47, 47);
				break;
								
				case 7:
					player.toggleFavorite(player.actionButton48, 48);
				break;
								
				case 8:
					player.toggleFavorite(player.actionButton49, 49);
				break;
								
				case 9:
					player.toggleFavorite(player.actionButton50, 50);
				break;
								
				// Codes 10 and 22 drive tab buttons with the low ids 5 and 6, so the id here does
				// not follow its neighbours.
				case 10:
					player.toggleFavorite(player.tabButton5, 5);
				break;
								
				case 11:
					player.toggleFavorite(player.actionButton51, 51);
				break;
								
				case 12:
					// Same store-then-web fallback as code 1, using a different string resource
					// for the listing id.
					final Uri uaqr = Uri.parse("market://details?id=" + player.getString(R.string.app_name_bnwr));
					final Intent rateAqr = new Intent(Intent.ACTION_VIEW, uaqr);
					try {
						player.startActivity(rateAqr);
					} catch (ActivityNotFoundException e) {
						player.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + player.getString(R.string.app_name_bnwr))));
					}

				break;
								
				case 13:
					player.toggleFavorite(player.actionButton52, 52);
				break;
								
				case 14:
					player.toggleFavorite(player.actionButton53, 53);
				break;
								
				case 15:
					player.toggleFavorite(player.actionButton54, 54);
				break;
								
				case 16:
					player.toggleFavorite(player.actionButton55, 55);
				break;
								
				case 17:
					player.toggleFavorite(player.actionButton56, 56);
				break;
								
				case 18:
					player.toggleFavorite(player.actionButton57, 57);
				break;
								
				case 19:
					player.toggleFavorite(player.actionButton58, 58);
				break;
								
				case 20:
					player.toggleFavorite(player.actionButton59, 59);
				break;
								
				case 21:
					player.toggleFavorite(player.actionButton60, 60);
				break;
								
				case 22:
					player.toggleFavorite(player.tabButton6, 6);
				break;
								
				case 23:
					{
						// Throws when the Instagram app is missing, which falls back to the web page
						try {
							int versionCode = player.getApplicationContext().getPackageManager().getPackageInfo("com.instagram.android", 0).versionCode;
							// A successful lookup leads to the app-scheme page URI; only a failed
							// lookup reaches the web address in the catch.
							Uri pageUri = Uri.parse("fb://page/example.page");
							Intent webSite6 = new Intent(Intent.ACTION_VIEW, pageUri);
							player.startActivity(webSite6);
						} catch (PackageManager.NameNotFoundException e) {
							Uri webUri = Uri.parse("https://www.instagram.com/example.page/");
							Intent webSite7 = new Intent(Intent.ACTION_VIEW, webUri);
							player.startActivity(webSite7);
						}
					}
					// Closes exitDialog on both branches, after the new screen has been requested;
					// the null and isShowing checks cover a dialog that was never shown.
					if (player.exitDialog != null && player.exitDialog.isShowing()) {
						player.exitDialog.dismiss();
					}

				break;
								
				case 24:
					player.toggleFavorite(player.actionButton61, 61);
				break;
								
				case 25:
					player.toggleFavorite(player.actionButton62, 62);
				break;
								
				case 26:
					player.toggleFavorite(player.actionButton63, 63);
				break;
								
				case 27:
					player.toggleFavorite(player.actionButton64, 64);
				break;
								
				case 28:
					player.toggleFavorite(player.actionButton65, 65);
				break;
								
				// Catches code 29 and any unlisted value, toggling id 66.
				default:
					player.toggleFavorite(player.actionButton66, 66);
				break;
			}
	}
}
