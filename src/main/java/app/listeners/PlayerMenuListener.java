/*
 * Handles clicks on Act_Player buttons: codes 0 to 3 toggle favorites 67 to 70, and any other code
 * leaves the player for Act_Menu.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import net.evmevo.didincanon16.Act_Menu;
import net.evmevo.didincanon16.Act_Player;
import net.evmevo.didincanon16.R;

public final class PlayerMenuListener implements View.OnClickListener{
	public final int action;
	public final Act_Player player;
	
	public PlayerMenuListener(Act_Player player,int action) {
		this.action = action;
		this.player = player;
	}
	
	@Override
	public final void onClick(View view) {
		int i = action;
		switch(i){
		
				case 0:
					player.toggleFavorite(player.actionButton67, 67);
				break;
								
				case 1:
					player.toggleFavorite(player.actionButton68, 68);
				break;
								
				case 2:
					player.toggleFavorite(player.actionButton69, 69);
				break;
								
				case 3:
					player.toggleFavorite(player.actionButton70, 70);
				break;
								
				default:
					// Builds the intent, then stops playback and closes exitDialog so it is not
					// left attached to the finishing activity. overridePendingTransition comes
					// after startActivity because it only applies to the transition just started.
					Intent menu = new Intent(player, Act_Menu.class);
					player.StopAndClose(view);
					if (player.exitDialog != null && player.exitDialog.isShowing()) {
						player.exitDialog.dismiss();
					}
					player.startActivity(menu);
					player.overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
					player.finish();
				break;
			}
	}
}
