package app.listeners;

import android.app.Dialog;
import android.view.View;

import net.evmevo.didincanon16.Act_Menu;
import net.evmevo.didincanon16.Act_MenuStartup;

/**
 * Both modes only dismiss the given dialog, so mode has no effect on the outcome.
 */
public final class DialogDismissListener2 implements View.OnClickListener {
	public final int mode;
	public final Dialog dialog;

	public DialogDismissListener2(Dialog dialog, int type) {
		mode = type;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		switch (mode) {
		case 0: {
			int thanks = Act_Menu.NONE;
			dialog.dismiss();
			break;
		}
	
		default: {
			int overview = Act_MenuStartup.initialState;
			dialog.dismiss();
			break;
		}
	
		}
	}
}
