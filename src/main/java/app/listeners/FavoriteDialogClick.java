/*
 * Handles clicks for the Act_Favorite activity by a type fixed at construction. Each of 27 types
 * passes one trackView, trackIcon and track number to changeTrack, and every other input closes
 * the activity's sleepDialog instead. Track numbers cover 47 to 70 plus 5, 6 and 7. The activity's
 * fields are read when the click arrives, not when the listener is built.
 */
package app.listeners;

import android.view.View;

import net.evmevo.didincanon16.Act_Favorite;

/** @noinspection ALL*/
public final class FavoriteDialogClick implements View.OnClickListener {

    /**
     * Types 0 to 27 change tracks, except 17, which closes sleepDialog the same way every
     * unlisted value does.
     */
    public final int mType;
    /**
     * Activity whose public track fields, changeTrack method and sleepDialog every branch reads. A
     * null value fails on the first click.
     */
    public final Act_Favorite favorite;

    /**
     * Takes both arguments as given. Nothing checks that the type names a track branch, so any int
     * is accepted and unknown ones simply dismiss the dialog.
     */
    public FavoriteDialogClick(final Act_Favorite activity, final int type) {
        this.mType = type;
        this.favorite = activity;
    }

    @Override
    public final void onClick(final View v) {

        // Numbers advance with the type except in two places: a single digit sits after its
        // multiple of ten, and type 17 is skipped. So type 3 gives 50, type 4 gives 5, type 16
        // gives 61 and type 18 gives 62, not 63.
        switch (mType) {
            case 0:
                favorite.changeTrack(favorite.trackView47, favorite.trackIcon47, 47);
                break;
            case 1:
                favorite.changeTrack(favorite.trackView48, favorite.trackIcon48, 48);
                break;
            case 2:
                favorite.changeTrack(favorite.trackView49, favorite.trackIcon49, 49);
                break;
            case 3:
                favorite.changeTrack(favorite.trackView50, favorite.trackIcon50, 50);
                break;
            case 4:
                favorite.changeTrack(favorite.trackView5, favorite.trackIcon5, 5);
                break;
            case 5:
                favorite.changeTrack(favorite.trackView51, favorite.trackIcon51, 51);
                break;
            case 6:
                favorite.changeTrack(favorite.trackView52, favorite.trackIcon52, 52);
                break;
            case 7:
                favorite.changeTrack(favorite.trackView53, favorite.trackIcon53, 53);
                break;
            case 8:
                favorite.changeTrack(favorite.trackView54, favorite.trackIcon54, 54);
                break;
            case 9:
                favorite.changeTrack(favorite.trackView55, favorite.trackIcon55, 55);
                break;
            case 10:
                favorite.changeTrack(favorite.trackView56, favorite.trackIcon56, 56);
                break;
            case 11:
                favorite.changeTrack(favorite.trackView57, favorite.trackIcon57, 57);
                break;
            case 12:
                favorite.changeTrack(favorite.trackView58, favorite.trackIcon58, 58);
                break;
            case 13:
                favorite.changeTrack(favorite.trackView59, favorite.trackIcon59, 59);
                break;
            case 14:
                favorite.changeTrack(favorite.trackView60, favorite.trackIcon60, 60);
                break;
            case 15:
                favorite.changeTrack(favorite.trackView6, favorite.trackIcon6, 6);
                break;
            case 16:
                favorite.changeTrack(favorite.trackView61, favorite.trackIcon61, 61);
                break;
            case 17:
                // sleepDialog is dereferenced without a null check, so it must be assigned before
                // this type can be clicked.
                favorite.sleepDialog.dismiss();
                break;
            case 18:
                favorite.changeTrack(favorite.trackView62, favorite.trackIcon62, 62);
                break;
            case 19:
                favorite.changeTrack(favorite.trackView63, favorite.trackIcon63, 63);
                break;
            case 20:
                favorite.changeTrack(favorite.trackView64, favorite.trackIcon64, 64);
                break;
            case 21:
                favorite.changeTrack(favorite.trackView65, favorite.trackIcon65, 65);
                break;
            case 22:
                favorite.changeTrack(favorite.trackView66, favorite.trackIcon66, 66);
                break;
            case 23:
                favorite.changeTrack(favorite.trackView67, favorite.trackIcon67, 67);
                break;
            case 24:
                favorite.changeTrack(favorite.trackView68, favorite.trackIcon68, 68);
                break;
            case 25:
                favorite.changeTrack(favorite.trackView69, favorite.trackIcon69, 69);
                break;
            case 26:
                favorite.changeTrack(favorite.trackView70, favorite.trackIcon70, 70);
                break;
            case 27:
                favorite.changeTrack(favorite.trackView7, favorite.trackIcon7, 7);
                break;
            default:
                // Reached by 28, every larger type and every negative type. Unlike
                // FavoriteActionClick, FavoriteMarketClick and FavoriteToggleClick, whose fallback
                // changes a track, this fallback closes a dialog.
                favorite.sleepDialog.dismiss();
                break;
        }
    }
}
