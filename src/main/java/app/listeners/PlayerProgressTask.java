/*
 * Drives Act_Player's timed work. Code 0 is the sleep-timer expiry: it stops playback and finishes
 * the activity. Any other code is a loop that refreshes seekBar and titleText from the player and
 * reposts itself on progressHandler every 10 ms.
 */
package app.listeners;

import android.media.MediaPlayer;

import net.evmevo.didincanon16.Act_Player;

public final class PlayerProgressTask implements Runnable{
	public final int action;
	public final Act_Player player;
	
	public PlayerProgressTask(Act_Player player,int action) {
		this.action = action;
		this.player = player;
	}
	
	@Override
	public final void run() {
		switch(action){
		
				case 0:
					player.StopAndClose(null);
					player.finish();
					// Drops any still-posted sleepTimerTask and marks the timer inactive.
					player.uiHandler.removeCallbacks(player.sleepTimerTask);
					player.sleepTimerActive = false;
				break;
								
				default:
					MediaPlayer mp = player.mediaPlayer;

					if(mp != null){
							int duration = mp.getDuration();
							player.seekBar.setMax(duration);

							int position = player.mediaPlayer.getCurrentPosition();
							player.seekBar.setProgress(position);

							player.titleText.setText(Act_Player.formatTime(player, position)+" | "+Act_Player.formatTime(player, duration));

							// Attaches new completion and seek listeners on every tick; each wraps
							// this task to reach the player.
							player.mediaPlayer.setOnCompletionListener(new CompletionListener(this, 1));
							player.seekBar.setOnSeekBarChangeListener(new ProgressSeekListener(this));
						}
					// Re-runs itself to keep the progress display updated
					player.progressHandler.postDelayed(this, 10);
				break;
			}
	}
}
