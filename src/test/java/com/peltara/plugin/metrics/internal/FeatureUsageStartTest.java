package com.peltara.plugin.metrics.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.peltara.messaging.LocalBackend.ActivatedApplication.backend;

import android.content.SharedPreferences;

import androidx.work.impl.model.WorkSpec;

import com.att.wifivpn.application.AppStartTest;
import com.peltara.messaging.LocalBackend;
import com.peltara.plugin.security.internal.SecurityStateHolder;
import com.peltara.workmanagercore.internal.ScheduledTasks;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.function.Predicate;

@RunWith(RobolectricTestRunner.class)
@Config(application = FeatureUsageStartTest.ActivatedApplication.class)
public class FeatureUsageStartTest {
    /**
     * The manifest's application on an install whose account is activated, with app security (its
     * install scan on, which the start's settings upgrade keeps) and threat notifications turned on,
     * and its backend.
     */
    public static class ActivatedApplication extends LocalBackend.ActivatedApplication {
        @Override
        protected void beforeStart(LocalBackend backend, SharedPreferences.Editor settings) {
            settings.putBoolean("antivirus", true).putBoolean("av_mtn", true)
                    .putBoolean(SecurityStateHolder.KEY_UNREG_AUTO_SCAN_INSTALL, true);
        }
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * For an activated account the start schedules the daily feature-usage task, and WorkManager's
     * first run of it, which comes as soon as it is scheduled, sends the usage of the app's features
     * to the metron endpoint through the message relay. App security and threat notifications,
     * turned on, count as enabled: each FeatureUsage is written as feature (1), setup (2), enabled (3).
     */
    @Test
    public void startSendsTheFirstDailyReport() throws Exception {
        WorkSpec task = ScheduledTasks.awaitScheduled(RuntimeEnvironment.getApplication(), DeviceFeaturesUsageScheduler.TASK_TAG);
        assertNotNull(task);
        assertEquals(DeviceFeaturesUsageScheduler.PERIOD_MILLIS, task.intervalDuration);

        Predicate<String> report = r -> r.startsWith("POST /ds-metron/") && r.contains("DeviceFeaturesUsage");
        assertTrue(AppStartTest.await(() -> !backend.requests(report).isEmpty()));
        List<String> reports = backend.requests(report);
        // The report names the features whose usage it counts.
        assertTrue(reports.get(0), reports.get(0).contains("vpn"));
        assertTrue(reports.get(0), reports.get(0).contains("app_security\u0010\u0001\u0018\u0001"));
        assertTrue(reports.get(0), reports.get(0).contains("mobile_threat_network\u0010\u0001\u0018\u0001"));
    }
}
