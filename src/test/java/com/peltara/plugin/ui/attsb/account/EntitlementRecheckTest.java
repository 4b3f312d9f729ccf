package com.peltara.plugin.ui.attsb.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.att.wifivpn.application.AppStartTest;
import com.peltara.task.scheduler.AcronComponent;
import com.peltara.components.Components;
import com.peltara.messaging.LocalBackend;
import com.peltara.task.scheduler.TaskResult;
import com.peltara.task.scheduler.TaskScheduler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppStartTest.FreshWorkManagerApplication.class)
public class EntitlementRecheckTest {

    /**
     * Once the provisioning state is settled at start, the entitlement check is scheduled; when the
     * scheduler runs the task, it fetches the entitlement from the entitler again and applies it,
     * and a failed fetch is tried again later.
     */
    @Test
    public void settledStartSchedulesThePeriodicEntitlementCheck() throws Exception {
        TaskScheduler scheduler = Components.getComponent(AcronComponent.class).taskSchedulerAccessor().get();
        AppStartTest.await(() -> scheduler.getLastScheduledTime(EntitlerAccountStateChecker.TASK_TAG) > 0);

        String features = "/api/entitler/v1/public/features";
        String entitlement = "{\"features\":[\"vpn\"],\"accountState\":{\"sku\":\"att_smartbusiness_basic\","
                + "\"revision\":1,\"timestamp\":2,\"expiration\":3}}";
        LocalBackend backend = new LocalBackend().answer(features, entitlement);
        try {
            EntitlerAccountStateChecker task = (EntitlerAccountStateChecker)
                    new EntitlerAccountStateChecker.TaskFactory().createTaskExecutor(RuntimeEnvironment.getApplication());
            assertEquals(TaskResult.SUCCESS, task.execute(null));
            backend.answer(features, 500, entitlement);
            assertEquals(TaskResult.RESCHEDULE, task.execute(null));
            assertTrue(backend.requests(r -> r.contains(features)).size() >= 2);
        } finally {
            backend.stop();
        }
        assertTrue(scheduler.cancelIfPending(EntitlerAccountStateChecker.TASK_TAG));
    }
}
