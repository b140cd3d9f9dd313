package callbacks;

import net.evmevo.didincanon16.Act_Menu;

/**
 * Act_Menu's native-ad listener (id 6); the work is ActionCallback's.
 */
public final class ResultCallback extends ActionCallback {

	public ResultCallback(int id, Act_Menu menu) {
		super(id, menu);
	}
}
