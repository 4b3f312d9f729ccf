package com.peltara.plugin.notifications.internal.sticky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import androidx.preference.Preference;

import com.att.wifivpn.application.AppStartTest;
import com.peltara.account.features.AccountSettings;
import com.peltara.account.features.AccountSettingsProvider;
import com.peltara.appcoreui.resources.StringIds;
import com.peltara.appcoreui.ui.view.main.settings.SettingsActivity;
import com.peltara.appcoreui.ui.view.main.settings.SettingsPresenter;
import com.peltara.resources.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppStartTest.FreshWorkManagerApplication.class)
public class StickyNotificationTest {

    private static final String SAFE_CHANNEL = "com.att.wifivpn.APP_SAFE_CHANNEL_ID";

    /**
     * On Android 8 and later the start set's controller starts the sticky service once the account is
     * activated; the service shows the status notification in the foreground on the safe channel,
     * which the Settings redirect opens in place of the in-app switch. When the user blocks that
     * channel, the controller stops the service; when the user unblocks it, the notification shows again.
     */
    @Test
    public void stickyStatusNotificationShowsOnTheSafeChannelThatSettingsOpens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowApplication shadowApp = shadowOf(app);
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel(SAFE_CHANNEL, "safe", NotificationManager.IMPORTANCE_LOW));
        assertNull(shadowApp.getNextStartedService()); // not activated yet
        AppStartTest.<AccountSettingsProvider>graph("accountSettingsProviderProvider").updateSettings(AccountSettings.builder().setActivated(true).build());

        assertTrue(AppStartTest.await(() -> shadowApp.peekNextStartedService() != null));
        Intent started = shadowApp.getNextStartedService();
        assertEquals(StickyNotificationService.class.getName(), started.getComponent().getClassName());
        StickyNotificationService service =
                Robolectric.buildService(StickyNotificationService.class, started).create().startCommand(0, 1).get();
        Notification shown = shadowOf(service).getLastForegroundNotification();
        assertNotNull(shown);
        assertEquals(SAFE_CHANNEL, shown.getChannelId());

        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        SettingsPresenter settings =
                (SettingsPresenter) activity.getSupportFragmentManager().findFragmentById(R.id.settings_content);
        assertFalse(settings.findPreference(activity.getString(StringIds.key_show_sticky_notifications)).isVisible());
        Preference redirect = settings.findPreference(activity.getString(StringIds.key_show_sticky_notifications_redirect));
        assertTrue(redirect.isVisible());
        redirect.performClick();
        Intent opened = shadowApp.getNextStartedActivity();
        assertEquals(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS, opened.getAction());
        assertEquals(SAFE_CHANNEL, opened.getStringExtra(Settings.EXTRA_CHANNEL_ID));

        shadowApp.clearStartedServices();
        app.sendBroadcast(new Intent(NotificationManager.ACTION_NOTIFICATION_CHANNEL_BLOCK_STATE_CHANGED)
                .putExtra(NotificationManager.EXTRA_NOTIFICATION_CHANNEL_ID, SAFE_CHANNEL)
                .putExtra(NotificationManager.EXTRA_BLOCKED_STATE, true));
        shadowOf(Looper.getMainLooper()).idle();
        Intent stopped = shadowApp.getNextStoppedService();
        assertEquals(StickyNotificationService.class.getName(), stopped.getComponent().getClassName());
        assertNull(shadowApp.getNextStartedService());

        app.sendBroadcast(new Intent(NotificationManager.ACTION_NOTIFICATION_CHANNEL_BLOCK_STATE_CHANGED)
                .putExtra(NotificationManager.EXTRA_NOTIFICATION_CHANNEL_ID, SAFE_CHANNEL)
                .putExtra(NotificationManager.EXTRA_BLOCKED_STATE, false));
        shadowOf(Looper.getMainLooper()).idle();
        Intent restarted = shadowApp.getNextStartedService();
        assertEquals(StickyNotificationService.class.getName(), restarted.getComponent().getClassName());
        StickyNotificationService again =
                Robolectric.buildService(StickyNotificationService.class, restarted).create().startCommand(0, 1).get();
        assertEquals(SAFE_CHANNEL, shadowOf(again).getLastForegroundNotification().getChannelId());
    }
}
