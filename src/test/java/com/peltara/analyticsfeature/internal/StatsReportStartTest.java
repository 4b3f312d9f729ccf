package com.peltara.analyticsfeature.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.preference.PreferenceManager;

import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;

import com.att.wifivpn.application.AppStartTest;
import com.peltara.app.core.device.PrefsStringSet;
import com.peltara.task.scheduler.TaskRequest;
import com.peltara.task.scheduler.TaskResult;

import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = StatsReportStartTest.AppPresenceApplication.class)
public class StatsReportStartTest {

    /** The manifest's application for an account whose features, as last synced, hold app_presence. */
    public static class AppPresenceApplication extends AppStartTest.FreshWorkManagerApplication {
        @Override
        public void onCreate() {
            PrefsStringSet.getInstance().putStringSet2(PreferenceManager.getDefaultSharedPreferences(this),
                    "values", Collections.singleton("app_presence"));
            super.onCreate();
        }
    }

    /**
     * In the app_presence (reporting) group the start schedules the periodic stats report, and the
     * task scheduler's run of it through the executor factory succeeds.
     */
    @Test
    public void reportingGroupSchedulesThePeriodicStatsReport() throws Exception {
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(RuntimeEnvironment.getApplication());
        ExecutorService database = Executors.newSingleThreadExecutor();
        Callable<WorkSpec> periodic = () -> {
            for (WorkSpec.WorkInfoPojo work : workManager.getWorkDatabase().workSpecDao()
                    .getWorkStatusPojoForTag(StatsReporter.TASK_TAG)) {
                return workManager.getWorkDatabase().workSpecDao().getWorkSpec(work.getId());
            }
            return null;
        };
        WorkSpec task = null;
        for (int i = 0; i < 100 && task == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            task = database.submit(periodic).get();
        }
        database.shutdown();
        assertNotNull(task);
        assertEquals(true, task.isPeriodic());

        assertEquals(TaskResult.SUCCESS, new StatsReporter.ReportTaskFactory()
                .createTaskExecutor(RuntimeEnvironment.getApplication())
                .execute(new TaskRequest(StatsReporter.TASK_TAG, null)));
    }
}
