package com.peltara.plugin.metrics.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;

import com.att.wifivpn.application.AppStartTest;
import com.peltara.messaging.LocalBackend;
import com.peltara.task.scheduler.TaskExecutor;
import com.peltara.task.scheduler.TaskRequest;
import com.peltara.task.scheduler.TaskResult;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

@RunWith(RobolectricTestRunner.class)
@Config(application = FeatureUsageStartTest.ActivatedApplication.class)
public class FeatureUsageStartTest {
    private static LocalBackend backend;

    /** The manifest's application on an install whose account is activated, with its backend. */
    public static class ActivatedApplication extends AppStartTest.FreshWorkManagerApplication {
        @Override
        public void onCreate() {
            backend = new LocalBackend();
            PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("UserActivated", true).commit();
            super.onCreate();
        }
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * For an activated account the start schedules the daily feature-usage task; its run sends the
     * usage of the app's features to the metron endpoint through the message relay.
     */
    @Test
    public void startSchedulesTheDailyReportAndItIsSent() throws Exception {
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(RuntimeEnvironment.getApplication());
        ExecutorService database = Executors.newSingleThreadExecutor();
        Callable<WorkSpec> daily = () -> {
            for (WorkSpec.WorkInfoPojo work : workManager.getWorkDatabase().workSpecDao()
                    .getWorkStatusPojoForTag(DeviceFeaturesUsageScheduler.TASK_TAG)) {
                return workManager.getWorkDatabase().workSpecDao().getWorkSpec(work.getId());
            }
            return null;
        };
        WorkSpec task = null;
        for (int i = 0; i < 100 && task == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            task = database.submit(daily).get();
        }
        database.shutdown();
        assertNotNull(task);
        assertEquals(DeviceFeaturesUsageScheduler.PERIOD_MILLIS, task.intervalDuration);

        // The daily run, as the task scheduler starts it by the executor factory's class; a run
        // before the start has set up the message relay reaches no one, so it runs until one is sent.
        TaskExecutor run = new DeviceFeaturesUsageScheduler.ExecutorFactory().createTaskExecutor(RuntimeEnvironment.getApplication());
        Predicate<String> report = r -> r.startsWith("POST /ds-metron/") && r.contains("DeviceFeaturesUsage");
        for (int i = 0; i < 40 && backend.requests(report).isEmpty(); i++) {
            assertEquals(TaskResult.SUCCESS, run.execute(new TaskRequest(DeviceFeaturesUsageScheduler.TASK_TAG, null)));
            Thread.sleep(500);
        }
        List<String> reports = backend.requests(report);
        assertFalse(reports.isEmpty());
        // The report names the features whose usage it counts.
        assertTrue(reports.get(0), reports.get(0).contains("vpn"));
    }
}
