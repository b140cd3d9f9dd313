/*
 * Carries out one of four menu actions chosen by index: opening Act_Menu, opening a social page,
 * minimizing the app, or stopping and finishing the activity. Each action ends with the given
 * dialog closed if it is showing.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import net.evmevo.didincanon16.Act_Favorite;
import net.evmevo.didincanon16.Act_Menu;
import net.evmevo.didincanon16.R;

/** @noinspection ALL*/
public final class FavoriteMenuClick implements View.OnClickListener {

    /**
     * May be null; every branch checks it and isShowing before calling dismiss.
     */
    public final Dialog dialog;
    public final Act_Favorite favorite;
    public final int mType;

    public FavoriteMenuClick(
            final Act_Favorite favorite,
            final Dialog dialog,
            final int index
    ) {
        this.mType = index;
        this.favorite = favorite;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {

        switch (mType) {
            case 0:
                final Intent menuActIntent
                        = new Intent(favorite, Act_Menu.class);
                // StopAndClose runs before the new activity starts, and overridePendingTransition
                // follows startActivity so the custom animations apply to that switch. finish then
                // removes this activity so back does not return to it.
                favorite.StopAndClose(v);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                favorite.startActivity(menuActIntent);
                favorite.overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
                favorite.finish();
                break;
            case 1:
                try {
                    // throws NameNotFoundException when Instagram is not installed
                    final int versionCode = favorite.getApplicationContext().getPackageManager()
                            .getPackageInfo("com.instagram.android", 0).versionCode;
                    // Reached only when the package lookup succeeds; otherwise the catch opens the
                    // web address.
                    final Uri uri = Uri.parse("fb://page/example.studio");
                    favorite.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } catch (PackageManager.NameNotFoundException e) {
                    final Uri uri = Uri.parse("https://www.instagram.com/example.studio/");
                    favorite.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                }
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                break;
            case 2:
                // Keeps the activity alive and only dismisses the dialog after minimizeApp
                // returns.
                favorite.minimizeApp(v);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                break;
            // Any index other than 0, 1 or 2 tears down as index 0 does but opens no new activity.
            default:
                favorite.StopAndClose(v);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                favorite.finish();
                break;
        }
    }
}
