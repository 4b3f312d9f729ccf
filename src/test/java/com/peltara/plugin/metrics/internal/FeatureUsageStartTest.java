package com.peltara.plugin.metrics.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.peltara.messaging.LocalBackend.ActivatedApplication.backend;

import androidx.work.impl.model.WorkSpec;

import com.peltara.messaging.LocalBackend;
import com.peltara.task.scheduler.TaskExecutor;
import com.peltara.task.scheduler.TaskRequest;
import com.peltara.task.scheduler.TaskResult;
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
@Config(application = LocalBackend.ActivatedApplication.class)
public class FeatureUsageStartTest {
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
        WorkSpec task = ScheduledTasks.awaitScheduled(RuntimeEnvironment.getApplication(), DeviceFeaturesUsageScheduler.TASK_TAG);
        assertNotNull(task);
        assertEquals(DeviceFeaturesUsageScheduler.PERIOD_MILLIS, task.intervalDuration);

        List<String> reports = sentReports("DeviceFeaturesUsage");
        // The report names the features whose usage it counts.
        assertTrue(reports.get(0), reports.get(0).contains("vpn"));
    }

    /**
     * The daily run, as the task scheduler starts it by the executor factory's class; a run before
     * the start has set up the message relay reaches no one, so it runs until a report holding the
     * text is sent to the metron endpoint.
     */
    static List<String> sentReports(String text) throws Exception {
        TaskExecutor run = new DeviceFeaturesUsageScheduler.ExecutorFactory().createTaskExecutor(RuntimeEnvironment.getApplication());
        Predicate<String> report = r -> r.startsWith("POST /ds-metron/") && r.contains(text);
        for (int i = 0; i < 40 && backend.requests(report).isEmpty(); i++) {
            assertEquals(TaskResult.SUCCESS, run.execute(new TaskRequest(DeviceFeaturesUsageScheduler.TASK_TAG, null)));
            Thread.sleep(500);
        }
        List<String> reports = backend.requests(report);
        assertFalse(reports.isEmpty());
        return reports;
    }
}
