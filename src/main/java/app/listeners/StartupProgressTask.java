package app.listeners;

import android.media.MediaPlayer;

import net.evmevo.didincanon16.Act_Startup;

/**
 * Action 0 closes the startup screen. Any other action refreshes the time label and reposts
 * itself.
 */
public final class StartupProgressTask implements Runnable{
	public final int action;
	public final Act_Startup startup;
	
	public StartupProgressTask(Act_Startup startup,int action) {
		this.action = action;
		this.startup = startup;
	}
	
	@Override
	public final void run() {
		switch(action){
				case 0:
					startup.StopAndClose(null);
					startup.finish();
					startup.timerHandler.removeCallbacks(startup.timerRunnable);
					startup.mTimerRunning = false;
				break;
								
				default:
					MediaPlayer mp = startup.mediaPlayer;
					
					// Reposted every 10 ms even while mediaPlayer is null. The loop stops only
					// when removed from uiHandler.
					if (mp != null)
							{
							int duration = mp.getDuration();
							int position = startup.mediaPlayer.getCurrentPosition();
							startup.songTitle.setText(Act_Startup.formatTime(startup, position)+" / "+Act_Startup.formatTime(startup, duration));
							// Passes 2 where the player's progress task passes 1.
							startup.mediaPlayer.setOnCompletionListener(new CompletionListener(this, 2));
						}
					// Re-runs itself to keep the time display updated
					startup.uiHandler.postDelayed(this, 10);
				break;
			}
	}
}
