/*
 * Handles three menu actions by mode: 0 shares the app through a chooser, 1 opens its store page,
 * and any other value closes the menu dialog and finishes the activity.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import net.evmevo.didincanon16.Act_Menu;
import net.evmevo.didincanon16.R;

public final class MenuClickListener implements View.OnClickListener {
	public final int mode;
	public final Act_Menu menu;

	public MenuClickListener(Act_Menu activity, int type) {
		mode = type;
		menu = activity;
	}

	@Override
	public void onClick(View view) {
		switch (mode) {
		case 0: {
			int where = Act_Menu.NONE;
			// Share the app as plain text
			try {
				Intent intent = new Intent(Intent.ACTION_SEND);
				intent.setType("text/plain");
				intent.putExtra(Intent.EXTRA_SUBJECT, menu.getString(R.string.artist_name)
						+ " \u0623\u063a\u0627\u0646\u064a \u0628\u062f\u0648\u0646 \u0646\u062a");
				String text = "\n  \u0623\u063a\u0627\u0646\u064a " + menu.getString(R.string.artist_name)
						+ "  \u0627\u0644\u0642\u062f\u064a\u0645\u0629 \u0648\u0627\u0644\u062c\u062f\u064a\u062f\u0629 \u0641\u064a \u062a\u0637\u0628\u064a\u0642 \u0648\u0627\u062d\u062f \n\n\u062d\u0645\u0644\u0647 \u0627\u0644\u0622\u0646 \u0645\u0646 \u0645\u062a\u062c\u0631 \u0628\u0644\u0627\u064a \u0633\u062a\u0648\u0631   \n\n";
				// The body is a fixed text, then the store_link string resource, then two
				// newlines.
				intent.putExtra(Intent.EXTRA_TEXT, text + menu.getString(R.string.store_link) + "\n\n");
				// Any exception from building or starting the chooser is caught and dropped, so
				// the tap then does nothing.
				menu.startActivity(Intent.createChooser(intent, "\u0634\u0627\u0631\u0643 \u0627\u0644\u062a\u0637\u0628\u064a\u0642 \u0639\u0628\u0631 ..."));
			} catch (Exception e) {}
			break;
		}

		case 1: {
			// With hasPlayStore the market URI targets the store app; otherwise the same package
			// id opens the store's web page.
			if (menu.hasPlayStore) {menu.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" +  menu.getPackageName())));}
			else {menu.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + menu.getPackageName())));}
			break;
		}

		default: {
			// The dialog is dismissed before finish() so no window stays attached to the finishing
			// activity.
			if (menu.menuDialog != null && menu.menuDialog.isShowing()) {menu.menuDialog.dismiss();}
			menu.finish();
			break;
		}

		}
	}
}
