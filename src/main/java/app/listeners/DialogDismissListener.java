/*
 * Closes the dialog it was built with; action 0 and every other code take the same dismiss call,
 * so the code changes nothing.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener{
	public final int action;
	public final Dialog dialog;
	
	public DialogDismissListener(Dialog dialog,int action) {
		this.action = action;
		this.dialog = dialog;
	}
	
	@Override
	public final void onClick(View v) {
		switch (action) {
			case 0:
						dialog.dismiss();
				break;
			default:
						dialog.dismiss();
				break;
		}
	}
}
