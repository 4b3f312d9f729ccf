package com.peltara.plugin.metrics.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.peltara.messaging.LocalBackend.ActivatedApplication.backend;

import android.content.SharedPreferences;

import com.peltara.messaging.LocalBackend;
import com.peltara.plugin.security.internal.SecurityStateHolder;
import com.peltara.task.scheduler.TaskExecutor;
import com.peltara.task.scheduler.TaskRequest;
import com.peltara.task.scheduler.TaskResult;

import java.util.List;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = FeatureUsageGroupsTest.ActivatedApplication.class)
public class FeatureUsageGroupsTest {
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
     * For an activated account with app security and threat notifications on, the daily usage
     * report counts both as enabled: each FeatureUsage is written as feature (1), setup (2), enabled (3).
     */
    @Test
    public void activatedAccountReportsAppSecurityAndThreatNotificationsEnabled() throws Exception {
        TaskExecutor run = new DeviceFeaturesUsageScheduler.ExecutorFactory().createTaskExecutor(RuntimeEnvironment.getApplication());
        Predicate<String> report = r -> r.startsWith("POST /ds-metron/") && r.contains("app_security");
        for (int i = 0; i < 40 && backend.requests(report).isEmpty(); i++) {
            assertEquals(TaskResult.SUCCESS, run.execute(new TaskRequest(DeviceFeaturesUsageScheduler.TASK_TAG, null)));
            Thread.sleep(500);
        }
        List<String> reports = backend.requests(report);
        assertFalse(reports.isEmpty());
        assertTrue(reports.get(0), reports.get(0).contains("app_security\u0010\u0001\u0018\u0001"));
        assertTrue(reports.get(0), reports.get(0).contains("mobile_threat_network\u0010\u0001\u0018\u0001"));
    }
}
