/*
 * Dispatches clicks to Act_Favorite by a type fixed at construction. Types 0 to 8 call
 * toggleFavorite with a favoriteView field and numbers 93 to 100 and 10, and types 15 and 26 open
 * a store listing. Every other type, out-of-range ones included, calls changeTrack with a
 * trackView, trackIcon and number. Each store branch reads a package id from its own string
 * resource, tries a market: link first, and falls back to the Play web page. The activity's fields
 * and resources are read at click time.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import net.evmevo.didincanon16.Act_Favorite;
import net.evmevo.didincanon16.R;

/** @noinspection ALL*/
public final class FavoriteMarketClick implements View.OnClickListener {

    /**
     * Selects the branch. Types 0 to 28 are listed, and any other value, negatives included,
     * reaches the default, which changes to track 19.
     */
    public final int mType;
    /**
     * Activity that supplies the view fields, the toggle and track methods, string resources and
     * startActivity for every branch.
     */
    public final Act_Favorite favorite;

    public FavoriteMarketClick(final Act_Favorite activity, final int type) {
        this.mType = type;
        this.favorite = activity;
    }

    @Override
    public final void onClick(final View v) {

        // Numbers do not follow the type by a fixed step. Type 7 gives 100 and type 8 gives 10;
        // then type 13 gives 110, type 14 gives 11 and type 16 gives 111, with type 15 taken by a
        // store link in between.
        switch (mType) {
            case 0:
                favorite.toggleFavorite(favorite.favoriteView93, 93);
                break;
            case 1:
                favorite.toggleFavorite(favorite.favoriteView94, 94);
                break;
            case 2:
                favorite.toggleFavorite(favorite.favoriteView95, 95);
                break;
            case 3:
                favorite.toggleFavorite(favorite.favoriteView96, 96);
                break;
            case 4:
                favorite.toggleFavorite(favorite.favoriteView97, 97);
                break;
            case 5:
                favorite.toggleFavorite(favorite.favoriteView98, 98);
                break;
            case 6:
                favorite.toggleFavorite(favorite.favoriteView99, 99);
                break;
            case 7:
                favorite.toggleFavorite(favorite.favoriteView100, 100);
                break;
            case 8:
                favorite.toggleFavorite(favorite.favoriteView10, 10);
                break;
            case 9:
                // Apart from the two store branches, every type from here on calls changeTrack,
                // which also takes the trackIcon field for the same number.
                favorite.changeTrack(favorite.trackView106, favorite.trackIcon106, 106);
                break;
            case 10:
                favorite.changeTrack(favorite.trackView107, favorite.trackIcon107, 107);
                break;
            case 11:
                favorite.changeTrack(favorite.trackView108, favorite.trackIcon108, 108);
                break;
            case 12:
                favorite.changeTrack(favorite.trackView109, favorite.trackIcon109, 109);
                break;
            case 13:
                favorite.changeTrack(favorite.trackView110, favorite.trackIcon110, 110);
                break;
            case 14:
                favorite.changeTrack(favorite.trackView11, favorite.trackIcon11, 11);
                break;
            // Whatever store app is installed resolves the market: scheme; without one the store's
            // web page opens. The id is read from a string resource at click time and appended
            // without escaping, so that resource must hold a bare package name with no query
            // characters.
            case 15:
                // startActivity throws ActivityNotFoundException synchronously when nothing
                // resolves the intent, and that sends control to the catch. Only that exception is
                // caught, and the fallback call is not wrapped, so it would throw if no app
                // handles https links either.
                try {
                    favorite.startActivity(
                            new Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(
                                            "market://details?id=" +
                                                    favorite.getString(R.string.app_name_bnwr)
                                    )
                            )
                    );
                } catch (ActivityNotFoundException e) {
                    favorite.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + favorite.getString(R.string.app_name_bnwr))));
                }
                break;
            case 16:
                favorite.changeTrack(favorite.trackView111, favorite.trackIcon111, 111);
                break;
            case 17:
                favorite.changeTrack(favorite.trackView112, favorite.trackIcon112, 112);
                break;
            case 18:
                favorite.changeTrack(favorite.trackView113, favorite.trackIcon113, 113);
                break;
            case 19:
                favorite.changeTrack(favorite.trackView114, favorite.trackIcon114, 114);
                break;
            case 20:
                favorite.changeTrack(favorite.trackView115, favorite.trackIcon115, 115);
                break;
            case 21:
                favorite.changeTrack(favorite.trackView12, favorite.trackIcon12, 12);
                break;
            case 22:
                favorite.changeTrack(favorite.trackView13, favorite.trackIcon13, 13);
                break;
            case 23:
                favorite.changeTrack(favorite.trackView14, favorite.trackIcon14, 14);
                break;
            case 24:
                favorite.changeTrack(favorite.trackView15, favorite.trackIcon15, 15);
                break;
            case 25:
                favorite.changeTrack(favorite.trackView16, favorite.trackIcon16, 16);
                break;
            case 26:
                // Same two-step launch as type 15 with a different string resource. The resource
                // is read once per attempt, so a fallback reads it a second time.
                try {
                    favorite.startActivity(
                            new Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(
                                            "market://details?id=" +
                                                    favorite.getString(R.string.app_name_yroc)
                                    )
                            )
                    );
                } catch (ActivityNotFoundException e) {
                    favorite.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + favorite.getString(R.string.app_name_yroc))));
                }
                break;
            case 27:
                favorite.changeTrack(favorite.trackView17, favorite.trackIcon17, 17);
                break;
            case 28:
                favorite.changeTrack(favorite.trackView18, favorite.trackIcon18, 18);
                break;
            default:
                // Reached by 29, every larger type and every negative type, all of which change to
                // track 19.
                favorite.changeTrack(favorite.trackView19, favorite.trackIcon19, 19);
                break;
        }
    }
}
