/*
 * Runs as a started foreground service that posts an ongoing notification titled with the app name
 * and drops it again on destroy. It offers no binding, so callers only start and stop it.
 */
package net.evmevo.didincanon16;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

/**
 * The playback foreground service: while the players keep it started, an ongoing notification
 * on MyApplication's channel names the app.
 */
public class NotificationService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Channels exist only from API 26; there the builder must name the channel the app
        // registers at start, which AppStartTest looks up by this id.
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(this, "exampleServiceChannel") : new Notification.Builder(this);
        Notification notification = builder.setContentTitle(getString(R.string.app_name))
                .setSmallIcon(R.drawable.ic_launcher).setOngoing(true).build();
        // The notification with id 1 stays up until stopForeground below removes it.
        startForeground(1, notification);
        // Not sticky, so the system does not restart the service after killing it.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        stopForeground(true);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
