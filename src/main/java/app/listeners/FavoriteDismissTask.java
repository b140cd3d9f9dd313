/*
 * Finishes a StartupCallback by closing Act_Favorite's loading dialog if it exists and is showing,
 * then clearing isPausedByUser; any non-zero type also calls loadAd in between.
 */
package app.listeners;

import callbacks.StartupCallback;
import net.evmevo.didincanon16.Act_Favorite;

/** @noinspection ALL*/
public final class FavoriteDismissTask extends StartupCallback {

    public final int mType;
    public final Act_Favorite favorite;

    public FavoriteDismissTask(
            final Act_Favorite activity,
            final int type
    ) {
        super();
        this.mType = type;
        this.favorite = activity;
    }

    @Override
    public final void onComplete() {

        switch (mType) {
            case 0:
                // Both checks are needed: the dialog may never have been created, and isShowing
                // stops dismiss from being called on one already closed.
                if (favorite.loadingDialog != null && favorite.loadingDialog.isShowing()) {
                    favorite.loadingDialog.dismiss();
                }
                favorite.isPausedByUser = false;
                break;
            default:
                if (favorite.loadingDialog != null && favorite.loadingDialog.isShowing()) {
                    favorite.loadingDialog.dismiss();
                }
                favorite.loadAd();
                favorite.isPausedByUser = false;
                break;
        }
    }
}
