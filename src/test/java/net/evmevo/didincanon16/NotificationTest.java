/*
 * Robolectric test that Act_Startup starts NotificationService when it plays, that the service
 * posts an ongoing foreground notification with the app's name, and that the player's StopAndClose
 * view requests the service's stop. The test builds the service itself from the captured start
 * intent, drives onCreate and onStartCommand through a ServiceController, then destroys it and
 * checks that the foreground state and the notification are gone.
 */
package net.evmevo.didincanon16;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

    @After
    public void endProcess() {
        Device.endProcess();
    }

    @Test // The playback notification is up while Act_Startup plays and gone after StopAndClose
    public void playbackNotification() throws Exception {
        Application app = Device.boot();
        Act_Startup player = Device.open(new Intent(app, Act_Startup.class));
        assertTrue(player.mediaPlayer.isPlaying());
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(NotificationService.class.getName(), started.getComponent().getClassName());

        // startCommand(0, 1) passes flags 0 and start id 1, so onStartCommand runs and posts the
        // foreground notification checked below.
        ServiceController<NotificationService> service =
                Robolectric.buildService(NotificationService.class, started).create().startCommand(0, 1);
        Notification shown = shadowOf(service.get()).getLastForegroundNotification();
        assertEquals("exampleServiceChannel", shown.getChannelId());
        assertEquals(app.getString(R.string.app_name), shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertTrue((shown.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        assertEquals(1, shadowOf(notifications).size());

        // StopAndClose is the third child of tvTime's parent, so the test depends on that header's
        // child order.
        ViewGroup header = (ViewGroup) player.findViewById(R.id.tvTime).getParent();
        header.getChildAt(2).performClick(); // StopAndClose
        assertEquals(started.getComponent(), shadowOf(app).getNextStoppedService().getComponent());
        // The test destroys the service itself after the stop request; afterwards playback, the
        // foreground state and the notification count are checked.
        service.destroy();
        assertFalse(player.mediaPlayer.isPlaying());
        assertTrue(shadowOf(service.get()).isForegroundStopped());
        assertEquals(0, shadowOf(notifications).size());
    }
}
