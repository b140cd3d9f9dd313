/*
 * Turns a click into one call on the shared Act_Favorite activity, chosen by an integer fixed when
 * the listener is built. Most types call toggleFavorite with a favoriteView field and its number,
 * while types 7 and 18 and every out-of-range type call changeTrack with the matching trackView,
 * trackIcon and number. The listener keeps no state of its own, so each click reads the activity's
 * fields as they are at that moment, not as they were when the listener was created.
 */
package app.listeners;

import android.view.View;

import net.evmevo.didincanon16.Act_Favorite;

/** @noinspection ALL*/
public final class FavoriteActionClick implements View.OnClickListener {

    /**
     * Chooses the branch in onClick. Each of 0 to 28 maps to one fixed field and number, and any
     * other value, negatives included, reaches the default branch.
     */
    public final int mType;
    public final Act_Favorite favorite;

    /**
     * Stores both arguments without checks. A null activity only shows up on the first click, when
     * reading its field throws NullPointerException.
     */
    public FavoriteActionClick(final Act_Favorite activity, final int type) {
        this.mType = type;
        this.favorite = activity;
    }

    @Override
    public final void onClick(final View v) {

        // The number is not type plus a fixed offset, because each single-digit number sits just
        // after its multiple of ten. So type 1 gives 70, type 2 gives 7 and type 3 gives 71, which
        // shifts every later entry by one.
        switch (mType) {
            case 0:
                favorite.toggleFavorite(favorite.favoriteView69, 69);
                break;
            case 1:
                favorite.toggleFavorite(favorite.favoriteView70, 70);
                break;
            case 2:
                favorite.toggleFavorite(favorite.favoriteView7, 7);
                break;
            case 3:
                favorite.toggleFavorite(favorite.favoriteView71, 71);
                break;
            case 4:
                favorite.toggleFavorite(favorite.favoriteView72, 72);
                break;
            case 5:
                favorite.toggleFavorite(favorite.favoriteView73, 73);
                break;
            case 6:
                favorite.toggleFavorite(favorite.favoriteView74, 74);
                break;
            case 7:
                // One of three branches that call changeTrack instead, passing both the trackView
                // and trackIcon fields for the same number.
                favorite.changeTrack(favorite.trackView103, favorite.trackIcon103, 103);
                break;
            case 8:
                favorite.toggleFavorite(favorite.favoriteView75, 75);
                break;
            case 9:
                favorite.toggleFavorite(favorite.favoriteView76, 76);
                break;
            case 10:
                favorite.toggleFavorite(favorite.favoriteView77, 77);
                break;
            case 11:
                favorite.toggleFavorite(favorite.favoriteView78, 78);
                break;
            case 12:
                favorite.toggleFavorite(favorite.favoriteView79, 79);
                break;
            case 13:
                favorite.toggleFavorite(favorite.favoriteView80, 80);
                break;
            case 14:
                favorite.toggleFavorite(favorite.favoriteView8, 8);
                break;
            case 15:
                favorite.toggleFavorite(favorite.favoriteView81, 81);
                break;
            case 16:
                favorite.toggleFavorite(favorite.favoriteView82, 82);
                break;
            case 17:
                favorite.toggleFavorite(favorite.favoriteView83, 83);
                break;
            case 18:
                favorite.changeTrack(favorite.trackView104, favorite.trackIcon104, 104);
                break;
            case 19:
                favorite.toggleFavorite(favorite.favoriteView84, 84);
                break;
            case 20:
                favorite.toggleFavorite(favorite.favoriteView85, 85);
                break;
            case 21:
                favorite.toggleFavorite(favorite.favoriteView86, 86);
                break;
            case 22:
                favorite.toggleFavorite(favorite.favoriteView87, 87);
                break;
            case 23:
                favorite.toggleFavorite(favorite.favoriteView88, 88);
                break;
            case 24:
                favorite.toggleFavorite(favorite.favoriteView89, 89);
                break;
            case 25:
                favorite.toggleFavorite(favorite.favoriteView90, 90);
                break;
            case 26:
                favorite.toggleFavorite(favorite.favoriteView9, 9);
                break;
            case 27:
                favorite.toggleFavorite(favorite.favoriteView91, 91);
                break;
            case 28:
                favorite.toggleFavorite(favorite.favoriteView92, 92);
                break;
            default:
                // Reached for type 29 and above and for any negative type.
                favorite.changeTrack(favorite.trackView105, favorite.trackIcon105, 105);
                break;
        }
    }
}
