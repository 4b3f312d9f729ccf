package com.peltara.autoresetpermissions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.preference.PreferenceManager;
import com.att.wifivpn.application.AppStartTest;
import com.peltara.resources.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = AutoResetReminderTest.ActivatedApplication.class)
public class AutoResetReminderTest {

    /** An activated account on Android 15, where the system may reset unused apps' permissions. */
    public static class ActivatedApplication extends AppStartTest.FreshWorkManagerApplication {
        @Override
        public void onCreate() {
            PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("UserActivated", true).commit();
            super.onCreate();
        }
    }

    /** The start sets the reminder alarm; when it fires, the reminder notification is posted. */
    @Test
    public void startSetsTheAlarmThatPostsTheReminder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        ShadowAlarmManager.ScheduledAlarm alarm = null;
        for (int i = 0; i < 200 && alarm == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            for (ShadowAlarmManager.ScheduledAlarm scheduled : alarms.getScheduledAlarms()) {
                Intent fired = shadowOf(scheduled.operation).getSavedIntent();
                if (fired.getComponent() != null
                        && AutoResetPermissionsAlarmReceiver.class.getName().equals(fired.getComponent().getClassName())) {
                    alarm = scheduled;
                }
            }
        }
        assertNotNull(alarm);

        alarm.operation.send();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        String title = app.getString(R.string.auto_reset_permissions_notification_title);
        Notification reminder = null;
        for (int i = 0; i < 100 && reminder == null; i++) {
            ShadowLooper.idleMainLooper();
            for (Notification n : shadowOf(manager).getAllNotifications()) {
                if (title.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)))) {
                    reminder = n;
                }
            }
            Thread.sleep(50);
        }
        assertNotNull(reminder);
        assertEquals(title, String.valueOf(reminder.extras.getCharSequence(Notification.EXTRA_TITLE)));
    }
}
