/*
 * Sends a MediaPlayer's end-of-track event to one of three screens by mode: 0 favorites via an
 * ActivityTask, 1 player via a PlayerProgressTask, any other value startup via a
 * StartupProgressTask.
 */
package app.listeners;

import android.media.MediaPlayer;

import net.evmevo.didincanon16.Act_Favorite;
import net.evmevo.didincanon16.Act_Player;
import net.evmevo.didincanon16.Act_Startup;

import tasks.ActivityTask;

public final class CompletionListener implements MediaPlayer.OnCompletionListener {
	public final int mode;
	public final Runnable action;

	public CompletionListener(Runnable owner, int type) {
		mode = type;
		action = owner;
	}

	@Override
	public void onCompletion(MediaPlayer player) {
		switch (mode) {
		case 0: {
			// action must match this mode's cast type, or a ClassCastException follows; mode 0
			// passes the static favorites player, not the callback's argument.
			ActivityTask task = ((ActivityTask) action);
			((Act_Favorite) task.owner).playNextTrack(Act_Favorite.mediaPlayer);
			break;
		}

		case 1: {
			PlayerProgressTask task = ((PlayerProgressTask) action);
			task.player.onTrackFinished(task.player.mediaPlayer);
			break;
		}

		default: {
			StartupProgressTask task = ((StartupProgressTask) action);
			task.startup.changeTrack(task.startup.mediaPlayer);
			break;
		}
		}
	}
}
