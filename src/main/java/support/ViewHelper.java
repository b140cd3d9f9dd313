package support;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/**
 * The app's small helpers for names and toasts.
 */
public final class ViewHelper {

	/** The string followed by the number, e.g. nameWithNumber(3, "LLSong") gives "LLSong3". */
	public static String nameWithNumber(int n, String s) {
		return s + n;
	}

	/** Sets the toast view's background and returns the view with viewId inside it. */
	public static Object toastViewWithBackground(Toast toast, int drawableRes, int viewId) {
		View view = toast.getView();
		view.setBackgroundResource(drawableRes);
		return view.findViewById(viewId);
	}

	/** Sets the text colour (e.g. "#FFFFFF") and the gravity of textView. */
	public static void styleText(String colour, TextView textView, int gravity) {
		textView.setTextColor(Color.parseColor(colour));
		textView.setGravity(gravity);
	}
}
