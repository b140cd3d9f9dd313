/*
 * Maps a click to one changeTrack call on the Act_Favorite activity, picking the trackView field,
 * trackIcon field and track number by a type fixed at construction. Every branch, the default
 * included, changes track, so this listener never toggles favorites or closes dialogs. The covered
 * numbers are 2, 3, 4 and 20 to 46. The activity's fields are read when the click arrives.
 */
package app.listeners;

import android.view.View;

import net.evmevo.didincanon16.Act_Favorite;

/** @noinspection ALL*/
public final class FavoriteToggleClick implements View.OnClickListener {

    /**
     * Branch selector. Types 0 to 28 are listed, and 29, anything larger and any negative value
     * all reach the default, track 46.
     */
    public final int mType;
    /**
     * Activity whose numbered track fields and changeTrack method every branch uses; a null
     * reference throws on the first click.
     */
    public final Act_Favorite favorite;

    /**
     * Accepts any type without range checks, since the default branch absorbs unknown values.
     */
    public FavoriteToggleClick(final Act_Favorite activity, final int type) {
        this.mType = type;
        this.favorite = activity;
    }

    @Override
    public final void onClick(final View v) {

        // The number is not type plus a constant, because each single digit follows its multiple
        // of ten. Type 0 gives 20, type 1 gives 2 and type 2 gives 21, and type 12 gives 3 right
        // after type 11 gives 30. Inserting a track means shifting every later case by one.
        switch (mType) {
            case 0:
                // Each branch passes the trackView and trackIcon fields whose suffix equals the
                // number argument, so a new branch needs all three to agree.
                favorite.changeTrack(favorite.trackView20, favorite.trackIcon20, 20);
                break;
            case 1:
                favorite.changeTrack(favorite.trackView2, favorite.trackIcon2, 2);
                break;
            case 2:
                favorite.changeTrack(favorite.trackView21, favorite.trackIcon21, 21);
                break;
            case 3:
                favorite.changeTrack(favorite.trackView22, favorite.trackIcon22, 22);
                break;
            case 4:
                favorite.changeTrack(favorite.trackView23, favorite.trackIcon23, 23);
                break;
            case 5:
                favorite.changeTrack(favorite.trackView24, favorite.trackIcon24, 24);
                break;
            case 6:
                favorite.changeTrack(favorite.trackView25, favorite.trackIcon25, 25);
                break;
            case 7:
                favorite.changeTrack(favorite.trackView26, favorite.trackIcon26, 26);
                break;
            case 8:
                favorite.changeTrack(favorite.trackView27, favorite.trackIcon27, 27);
                break;
            case 9:
                favorite.changeTrack(favorite.trackView28, favorite.trackIcon28, 28);
                break;
            case 10:
                favorite.changeTrack(favorite.trackView29, favorite.trackIcon29, 29);
                break;
            case 11:
                favorite.changeTrack(favorite.trackView30, favorite.trackIcon30, 30);
                break;
            case 12:
                favorite.changeTrack(favorite.trackView3, favorite.trackIcon3, 3);
                break;
            case 13:
                favorite.changeTrack(favorite.trackView31, favorite.trackIcon31, 31);
                break;
            case 14:
                favorite.changeTrack(favorite.trackView32, favorite.trackIcon32, 32);
                break;
            case 15:
                favorite.changeTrack(favorite.trackView33, favorite.trackIcon33, 33);
                break;
            case 16:
                favorite.changeTrack(favorite.trackView34, favorite.trackIcon34, 34);
                break;
            case 17:
                favorite.changeTrack(favorite.trackView35, favorite.trackIcon35, 35);
                break;
            case 18:
                favorite.changeTrack(favorite.trackView36, favorite.trackIcon36, 36);
                break;
            case 19:
                favorite.changeTrack(favorite.trackView37, favorite.trackIcon37, 37);
                break;
            case 20:
                favorite.changeTrack(favorite.trackView38, favorite.trackIcon38, 38);
                break;
            case 21:
                favorite.changeTrack(favorite.trackView39, favorite.trackIcon39, 39);
                break;
            case 22:
                favorite.changeTrack(favorite.trackView40, favorite.trackIcon40, 40);
                break;
            case 23:
                favorite.changeTrack(favorite.trackView4, favorite.trackIcon4, 4);
                break;
            case 24:
                favorite.changeTrack(favorite.trackView41, favorite.trackIcon41, 41);
                break;
            case 25:
                favorite.changeTrack(favorite.trackView42, favorite.trackIcon42, 42);
                break;
            case 26:
                favorite.changeTrack(favorite.trackView43, favorite.trackIcon43, 43);
                break;
            case 27:
                favorite.changeTrack(favorite.trackView44, favorite.trackIcon44, 44);
                break;
            case 28:
                favorite.changeTrack(favorite.trackView45, favorite.trackIcon45, 45);
                break;
            default:
                // Also taken by any out-of-range type, so a bad type changes to track 46 and does
                // not fail.
                favorite.changeTrack(favorite.trackView46, favorite.trackIcon46, 46);
                break;
        }
    }
}
