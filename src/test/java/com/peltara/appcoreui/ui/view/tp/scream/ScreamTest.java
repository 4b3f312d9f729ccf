package com.peltara.appcoreui.ui.view.tp.scream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.os.Looper;

import com.att.wifivpn.application.AppStartTest;
import com.peltara.alarm.ScreamController;
import com.peltara.appcoreui.resources.IdResources;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppStartTest.FreshWorkManagerApplication.class)
public class ScreamTest {
    private final List<ShadowMediaPlayer> players = new ArrayList<>();
    private Application app;
    private ScreamController controller;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The device's alarm sound: a one-second clip.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app,
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)), new ShadowMediaPlayer.MediaInfo());
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // Nothing in the program starts a scream: the test takes the graph's controller.
        controller = AppStartTest.graph("screamControllerProvider");
    }

    /**
     * A scream sounds the alarm at full volume and opens the scream screen with a notification;
     * the screen's Stop ends the sound, removes the notification and closes the screen.
     */
    @Test
    public void screamShowsTheScreenAndItsStopEndsTheAlarm() throws Exception {
        controller.scream();
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        AudioManager audio = app.getSystemService(AudioManager.class);
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_ALARM), audio.getStreamVolume(AudioManager.STREAM_ALARM));
        assertEquals(1, shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().size());

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ScreamActivity.class.getName(), next.getComponent().getClassName());
        ScreamActivity screen = Robolectric.buildActivity(ScreamActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.isFinishing());

        screen.findViewById(IdResources.scream_stop).performClick();
        assertTrue(AppStartTest.await(screen::isFinishing));
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
        assertTrue(shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());
    }

    /** The notification's Stop ends the scream and removes the notification without showing the screen. */
    @Test
    public void notificationStopEndsTheScreamWithoutTheScreen() throws Exception {
        controller.scream();
        shadowOf(app).getNextStartedActivity();
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        Intent stop = shadowOf(notification.actions[0].actionIntent).getSavedIntent();

        ScreamActivity screen = Robolectric.buildActivity(ScreamActivity.class, stop).setup().get();
        assertTrue(screen.isFinishing());
        assertNull(screen.findViewById(IdResources.scream_stop));
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
    }

    /** The scream screen opened when nothing screams closes itself. */
    @Test
    public void screenClosesWhenNothingScreams() throws Exception {
        ScreamActivity screen = Robolectric.buildActivity(ScreamActivity.class,
                new Intent(Intent.ACTION_VIEW).setClass(app, ScreamActivity.class)).setup().get();
        assertNotNull(screen.findViewById(IdResources.scream_stop));
        assertTrue(AppStartTest.await(screen::isFinishing));
        assertTrue(players.isEmpty());
    }
}
