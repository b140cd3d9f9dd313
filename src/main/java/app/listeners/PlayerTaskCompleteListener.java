/*
 * Listens for a Play services Task to complete and opens the store listing in Act_Favorite (mode
 * 0) or Act_Player (any other mode), but only if the task finished soon after startTime.
 */
package app.listeners;

import android.media.MediaPlayer;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import net.evmevo.didincanon16.Act_Favorite;
import net.evmevo.didincanon16.Act_Player;

import androidx.appcompat.app.AppCompatActivity;

public final class PlayerTaskCompleteListener implements OnCompleteListener {
    public final AppCompatActivity target;
    /**
     * Holds a System.currentTimeMillis value. For example, with a start of 10000, completing at
     * 12500 gives 2500, which is below 3000, so the listing opens. Completing at 13000 gives
     * exactly 3000, so nothing happens.
     */
    public final long startTime;
    public final int mode;

    public PlayerTaskCompleteListener(AppCompatActivity target, long startTime, int mode) {
        this.mode = mode;
        this.target = target;
        this.startTime = startTime;
    }

    @Override
    public final void onComplete(Task task) {
        // The task's result is not inspected, so success and failure are treated the same way.
        switch (mode) {
            case 0:
                Act_Favorite act_Favorite = (Act_Favorite) target;
                MediaPlayer mediaPlayer = Act_Favorite.mediaPlayer;
                act_Favorite.getClass();
                // Only react when the task finished within three seconds of the start time
                if (System.currentTimeMillis() - startTime < 3000) {
                    act_Favorite.openStoreListing();
                    break;
                }
                break;
            default:
                Act_Player act_Player = (Act_Player) target;
                boolean z = Act_Player.isInForeground;
                act_Player.getClass();
                if (System.currentTimeMillis() - startTime < 3000) {
                    act_Player.openStoreListing();
                    break;
                }
                break;
        }
    }
}
