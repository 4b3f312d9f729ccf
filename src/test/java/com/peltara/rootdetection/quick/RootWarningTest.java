package com.peltara.rootdetection.quick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.preference.PreferenceManager;
import androidx.work.impl.model.WorkSpec;
import com.att.wifivpn.application.AppStartTest;
import com.peltara.workmanagercore.internal.ScheduledTasks;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = RootWarningTest.RootDetectionApplication.class)
public class RootWarningTest {

    /**
     * The manifest's application for an account with root detection whose first scan is done.
     */
    public static class RootDetectionApplication extends AppStartTest.FreshWorkManagerApplication {
        @Override
        public void onCreate() {
            AppStartTest.features(this, "root_detection");
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                    .putBoolean("key_initial_scan_completed", true).commit();
            super.onCreate();
        }
    }

    /**
     * A quick scan that finds a rooted configuration turns the feature's state to detected, and
     * the root warning presenter raises the warning notification.
     */
    @Test
    public void quickScanFindingRaisesTheRootWarning() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        NotificationManager notifications = application.getSystemService(NotificationManager.class);
        // A clean scan first, then one with a finding.
        for (int i = 0; i < 300 && notifications.getActiveNotifications().length == 0; i++) {
            new QuickRootDetectionPublisher(application).publish(i == 0
                    ? Collections.<String>emptyList() : Collections.singletonList("3f2a:91bc"));
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1, notifications.getActiveNotifications().length);
        Notification warning = notifications.getActiveNotifications()[0].getNotification();
        assertEquals(application.getString(com.peltara.plugin.ui.common.R.string.security_root_detected),
                String.valueOf(warning.extras.getCharSequence(Notification.EXTRA_TITLE)));
    }

    /**
     * Root detection's group also schedules the periodic attestation task once the first scan is
     * done (it runs in WorkManager; without Play services the attestation answers unsupported).
     */
    @Test
    public void rootDetectionSchedulesTheAttestationTask() throws Exception {
        WorkSpec attestation = ScheduledTasks.awaitScheduled(RuntimeEnvironment.getApplication(), "SafetyNetDetection-scheduled");
        assertNotNull(attestation);
        assertTrue(attestation.isPeriodic());
    }
}
