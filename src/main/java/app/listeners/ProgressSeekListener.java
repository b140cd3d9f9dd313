/*
 * Seeks the player only when the user drags the seek bar for PlayerProgressTask; touch start and
 * stop do nothing.
 */
package app.listeners;

import android.widget.SeekBar;

public final class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener{
	public final PlayerProgressTask task;
	
	public ProgressSeekListener(PlayerProgressTask task){
		super();
		this.task = task;
	}

	@Override
	public final void onProgressChanged(SeekBar bar, int progress, boolean isUser) {
		// The isUser test stops the task's own setProgress calls every 10 ms from seeking playback
		// onto its own position.
		if(task.player.mediaPlayer != null && isUser) {task.player
		.mediaPlayer.seekTo(progress);
	}	
		
	}@Override
	public final void onStartTrackingTouch(SeekBar bar) {};	@Override
	public final void onStopTrackingTouch(SeekBar bar) {};
}
