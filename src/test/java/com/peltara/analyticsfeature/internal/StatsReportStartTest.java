package com.peltara.analyticsfeature.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.work.impl.model.WorkSpec;

import com.att.wifivpn.application.AppStartTest;
import com.peltara.task.scheduler.TaskRequest;
import com.peltara.task.scheduler.TaskResult;
import com.peltara.workmanagercore.internal.ScheduledTasks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = StatsReportStartTest.AppPresenceApplication.class)
public class StatsReportStartTest {

    /** The manifest's application for an account whose features, as last synced, hold app_presence. */
    public static class AppPresenceApplication extends AppStartTest.FreshWorkManagerApplication {
        @Override
        public void onCreate() {
            AppStartTest.features(this, "app_presence");
            super.onCreate();
        }
    }

    /**
     * In the app_presence (reporting) group the start schedules the periodic stats report, and the
     * task scheduler's run of it through the executor factory succeeds.
     */
    @Test
    public void reportingGroupSchedulesThePeriodicStatsReport() throws Exception {
        WorkSpec task = ScheduledTasks.awaitScheduled(RuntimeEnvironment.getApplication(), StatsReporter.TASK_TAG);
        assertNotNull(task);
        assertEquals(true, task.isPeriodic());

        assertEquals(TaskResult.SUCCESS, new StatsReporter.ReportTaskFactory()
                .createTaskExecutor(RuntimeEnvironment.getApplication())
                .execute(new TaskRequest(StatsReporter.TASK_TAG, null)));
    }
}
