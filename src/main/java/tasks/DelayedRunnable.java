package tasks;

import net.evmevo.didincanon16.Act_Welcome;

/**
 * A task posted with a delay. Mode 12 is the splash's end: it opens the next screen.
 */
public final class DelayedRunnable implements Runnable {
	public final int mode;
	public final Act_Welcome welcome;

	public DelayedRunnable(int type, Act_Welcome activity) {
		mode = type;
		welcome = activity;
	}

	@Override
	public void run() {
		switch (mode) {
		case 12:
			welcome.openNextScreen();
			break;
		}
	}
}
