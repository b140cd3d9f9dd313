package app.listeners;

import android.app.Dialog;
import android.view.View;

/**
 * Closes a menu's dialog. Both modes only dismiss the given dialog, so mode has no effect on the
 * outcome.
 */
public final class MenuDialogDismissListener implements View.OnClickListener {
	public final int mode;
	public final Dialog dialog;

	public MenuDialogDismissListener(Dialog dialog, int type) {
		mode = type;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		switch (mode) {
		case 0: {
			dialog.dismiss();
			break;
		}
	
		default: {
			dialog.dismiss();
			break;
		}
	
		}
	}
}
