/*
 * Reacts to focus changes on the search field of either Act_Favorite (mode 0) or Act_Player (any
 * other mode). Losing focus hides the text cursor, and gaining focus leaves it as it is.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.view.View;

import net.evmevo.didincanon16.Act_Favorite;
import net.evmevo.didincanon16.Act_Player;

import androidx.appcompat.app.AppCompatActivity;

public final class FavoriteFocusListener implements View.OnFocusChangeListener {
    public final AppCompatActivity target;

    /**
     * The mode decides which activity type target is cast to in onFocusChange, so passing an
     * activity of the other type throws ClassCastException on the first focus change.
     */
    public FavoriteFocusListener(AppCompatActivity target, int i) {
        mode = i;
        this.target = target;
    }
    public final int mode;

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        switch (mode) {
            case 0:
                Act_Favorite act_Favorite = (Act_Favorite) target;
                if (!hasFocus) {
                    act_Favorite.searchEditText.setCursorVisible(false);
                } else {
                    MediaPlayer mediaPlayer = Act_Favorite.mediaPlayer;
                    act_Favorite.getClass();
                }
                break;
            default:
                Act_Player act_Player = (Act_Player) target;
                if (!hasFocus) {
                    act_Player.searchEditText.setCursorVisible(false);
                } else {
                    boolean z = Act_Player.isInForeground;
                    act_Player.getClass();
                }
        }
    }
}
