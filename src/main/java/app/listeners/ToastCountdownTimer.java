/*
 * Runs the sleep timer on one of three screens chosen by mode: 0 favorites, 1 player, any other
 * value startup, with owner cast to that screen. Each tick shows a fixed message plus the
 * remaining time from the screen's formatTime and swaps a button image. When time runs out,
 * onFinish clears the screen's running flag and shows a fixed long toast.
 */
package app.listeners;

import android.os.Build;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import net.evmevo.didincanon16.Act_Favorite;
import net.evmevo.didincanon16.Act_Player;
import net.evmevo.didincanon16.Act_Startup;
import net.evmevo.didincanon16.R;

import androidx.appcompat.app.AppCompatActivity;

import support.ViewHelper;

public final class ToastCountdownTimer extends CountDownTimer {
	public final int mode;
	public final AppCompatActivity owner;

	public ToastCountdownTimer(AppCompatActivity activity, long millis, int type) {
		// Ticks come every second and millis is the total length, so 60000 gives about sixty ticks
		// before onFinish.
		super(millis, 1000L);
		mode = type;
		owner = activity;
	}

	@Override
	public void onTick(long millis) {
		switch (mode) {
		case 0: {
			Act_Favorite activity = (Act_Favorite) owner;
			activity.sleepTimerTextView.setText("\u0633\u064a\u062a\u0645 \u0625\u064a\u0642\u0627\u0641 \u0627\u0644\u0627\u0633\u062a\u0645\u0627\u0639 \u0648\u0625\u063a\u0644\u0627\u0642 \u0627\u0644\u062a\u0637\u0628\u064a\u0642 \u0628\u0639\u062f \n"
					+ Act_Favorite.formatTime(activity, millis));
			// sleepToggled flips on every tick and the image swaps with it, so the sleep button
			// alternates between two images each second.
			if (activity.sleepToggled) {
				activity.sleepButton.setImageResource(R.drawable.ic_timer);
                activity.sleepToggled = false;
			} else {
				activity.sleepButton.setImageResource(R.drawable.ic_play);
                activity.sleepToggled = true;
			}
			break;
		}

		case 1: {
			Act_Player activity = (Act_Player) owner;
			activity.sleepTimerText.setText("\u0633\u064a\u062a\u0645 \u0625\u064a\u0642\u0627\u0641 \u0627\u0644\u0627\u0633\u062a\u0645\u0627\u0639 \u0648\u0625\u063a\u0644\u0627\u0642 \u0627\u0644\u062a\u0637\u0628\u064a\u0642 \u0628\u0639\u062f \n"
					+ Act_Player.formatTime(activity, millis));
			// Same one-second alternation as mode 0, on the player screen's own flag and button.
			if (activity.sleepToggled) {
				activity.sleepButton.setImageResource(R.drawable.ic_timer);
                activity.sleepToggled = false;
			} else {
				activity.sleepButton.setImageResource(R.drawable.ic_play);
                activity.sleepToggled = true;
			}
			break;
		}

		default: {
			Act_Startup activity = (Act_Startup) owner;
			activity.sleepTimerText.setText("\u0633\u064a\u062a\u0645 \u0625\u064a\u0642\u0627\u0641 \u0627\u0644\u0627\u0633\u062a\u0645\u0627\u0639 \u0648\u0625\u063a\u0644\u0627\u0642 \u0627\u0644\u062a\u0637\u0628\u064a\u0642 \u0628\u0639\u062f \n"
					+ Act_Startup.formatTime(activity, millis));
			// On the startup screen adShown serves as the alternation flag and skipButton's image
			// swaps, so adShown is rewritten on every tick while the timer runs.
			if (activity.adShown) {
				activity.skipButton.setImageResource(R.drawable.ic_timer);
                activity.adShown = false;
			} else {
				activity.skipButton.setImageResource(R.drawable.ic_play);
                activity.adShown = true;
			}
			break;
		}

		}
	}

	@Override
	public void onFinish() {
		switch (mode) {
		case 0: {
			Act_Favorite activity = (Act_Favorite) owner;
			// isSleepTimerRunning goes false as soon as the countdown ends, before the toast is
			// shown.
			activity.isSleepTimerRunning = false;
			Toast toast = Toast.makeText(activity.activityContext,
					" \u0634\u0643\u0631\u0627\u064b \u0644\u0625\u062e\u062a\u064a\u0627\u0631\u0643 \u062a\u0637\u0628\u064a\u0642\u0646\u0627 .. \u0625\u0644\u0649 \u0627\u0644\u0644\u0642\u0627\u0621 ",
					Toast.LENGTH_LONG);
			// Below API 29 the toast's view is restyled through ViewHelper with toast_timer, its
			// message white and centered; from 29 on the toast is shown as made.
			if (Build.VERSION.SDK_INT < 29) {
				ViewHelper.styleText("#FFFFFF", (TextView) ViewHelper.toastViewWithBackground(toast, R.drawable.toast_timer, android.R.id.message), Gravity.CENTER);
			}
			toast.show();
			break;
		}
		
		case 1: {
			Act_Player activity = (Act_Player) owner;
			activity.countdownRunning = false;
			// Each mode builds the toast from its own activity's context field.
			Toast toast = Toast.makeText(activity.activity,
					" \u0634\u0643\u0631\u0627\u064b \u0644\u0625\u062e\u062a\u064a\u0627\u0631\u0643 \u062a\u0637\u0628\u064a\u0642\u0646\u0627 .. \u0625\u0644\u0649 \u0627\u0644\u0644\u0642\u0627\u0621 ",
					Toast.LENGTH_LONG);
			if (Build.VERSION.SDK_INT < 29) {
				ViewHelper.styleText("#FFFFFF", (TextView) ViewHelper.toastViewWithBackground(toast, R.drawable.toast_timer, android.R.id.message), Gravity.CENTER);
			}
			toast.show();
			break;
		}
		default: {
			Act_Startup activity = (Act_Startup) owner;
			// Startup's running flag is mTimerCountDown, cleared just as in the other two modes.
			activity.mTimerCountDown = false;
			Toast toast = Toast.makeText(activity.startupActivity,
					" \u0634\u0643\u0631\u0627\u064b \u0644\u0625\u062e\u062a\u064a\u0627\u0631\u0643 \u062a\u0637\u0628\u064a\u0642\u0646\u0627 .. \u0625\u0644\u0649 \u0627\u0644\u0644\u0642\u0627\u0621 ",
					Toast.LENGTH_LONG);
			if (Build.VERSION.SDK_INT < 29) {
				ViewHelper.styleText("#FFFFFF", (TextView) ViewHelper.toastViewWithBackground(toast, R.drawable.toast_timer, android.R.id.message), Gravity.CENTER);
			}
			toast.show();
			break;
		}

		}
	}
}
