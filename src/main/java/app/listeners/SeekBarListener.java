/*
 * Seeks the static favorites player to the bar's position only for user drags, so progress set
 * from code does not seek back.
 */
package app.listeners;

import android.widget.SeekBar;

import net.evmevo.didincanon16.Act_Favorite;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
	@Override
	public void onProgressChanged(SeekBar sb, int progress, boolean fromUser) {
		if (Act_Favorite.mediaPlayer != null && fromUser) {
			Act_Favorite.mediaPlayer.seekTo(progress);
		}
	}

	@Override public void onStartTrackingTouch(SeekBar sb) {}
	@Override public void onStopTrackingTouch(SeekBar sb) {}
}
