package com.peltara.plugin.network.internal.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;
import com.att.wifivpn.application.AppStartTest;
import com.peltara.messaging.LocalBackend;
import com.peltara.workmanagercore.internal.ScheduledTasks;
import com.peltara.workmanagercore.internal.WorkManagerWorker;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppStartTest.FreshWorkManagerApplication.class)
public class MitmConfigRescheduleTest {

    private LocalBackend backend;

    @After
    public void stop() {
        if (backend != null) {
            backend.stop();
        }
    }

    /**
     * The MITM config request, run by WorkManager, fetches the config from the local server and
     * enqueues the next request for the config's TTL.
     */
    @Test
    public void configRequestSchedulesTheNextOneForItsTtl() throws Exception {
        backend = new LocalBackend();
        backend.answer("/ds-mitm-config/mitm/mitm-config.json", "{\"version\":\"7\",\"ttl\":3600,\"endpoints\":[]}");

        WorkManagerImpl workManager = WorkManagerImpl.getInstance(RuntimeEnvironment.getApplication());
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(WorkManagerWorker.class)
                .addTag(MitmConfigRequestScheduler.TASK_TAG)
                .setInputData(new Data.Builder().putString("task_executor_factory_class",
                        MitmConfigRequestScheduler.TaskFactory.class.getName()).build())
                .build();
        workManager.enqueueUniqueWork(MitmConfigRequestScheduler.TASK_TAG, ExistingWorkPolicy.REPLACE, request);

        WorkSpec scheduled = ScheduledTasks.awaitScheduled(RuntimeEnvironment.getApplication(), MitmConfigRequestScheduler.TASK_TAG,
                spec -> !spec.id.equals(request.getStringId()) && spec.state == WorkInfo.State.ENQUEUED
                        && spec.initialDelay == TimeUnit.HOURS.toMillis(1));
        assertNotNull(scheduled);
        assertEquals(TimeUnit.HOURS.toMillis(1), scheduled.initialDelay);
    }
}
