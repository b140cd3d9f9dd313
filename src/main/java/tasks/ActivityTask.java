package tasks;

import android.media.MediaPlayer;

import app.listeners.CompletionListener;
import app.listeners.SeekBarListener;

import net.evmevo.didincanon16.Act_Favorite;

/**
 * Act_Favorite's progress refresh: seek bar and time label, then it posts itself again.
 */
public final class ActivityTask implements Runnable {
	public final Act_Favorite owner;

	public ActivityTask(Act_Favorite owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		MediaPlayer mp = Act_Favorite.mediaPlayer;
		// Posted again every 10 ms even while the player is null, until removed from
		// playbackHandler.
		if (mp != null) {
			int duration = mp.getDuration();
			// Max before progress, as SeekBar clamps progress to its current max.
			owner.seekBar.setMax(duration);
			int position = mp.getCurrentPosition();
			owner.seekBar.setProgress(position);
			owner.timeText.setText(Act_Favorite.formatTime(owner, position) + " | " + Act_Favorite.formatTime(owner, duration));
			mp.setOnCompletionListener(new CompletionListener(this, 0));
			owner.seekBar.setOnSeekBarChangeListener(new SeekBarListener());
		}
		owner.playbackHandler.postDelayed(this, 10);
	}
}
