package com.peltara.acron.scheduler.internal;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.peltara.acron.scheduler.task.TaskInfo;
import com.peltara.task.scheduler.TaskResult;

import org.junit.Test;

public class PostExecutionActionTest {
    private final PostExecutionAction.PostExecutionActionFactory factory =
            new PostExecutionAction.PostExecutionActionFactory();
    private final TaskInfo periodic = new TaskInfo.Builder("p", Object.class).setPeriodic(60_000L).build();
    private final TaskInfo oneShot = new TaskInfo.Builder("o", Object.class).build();

    @Test
    public void periodicTaskIsKeptAndRetriedAfterARetryableFailure() {
        PostExecutionAction action = factory.create(periodic, TaskResult.RESCHEDULE);
        assertFalse(action.getShouldRemove());
        assertTrue(action.getShouldScheduleRetry());
    }

    @Test
    public void cancelledPeriodicTaskIsRemovedWithoutRetry() {
        PostExecutionAction action = factory.create(periodic, TaskResult.CANCELLED);
        assertTrue(action.getShouldRemove());
        assertFalse(action.getShouldScheduleRetry());
    }

    @Test
    public void oneShotTaskIsRemovedWhenItNeedsNoRetry() {
        assertTrue(factory.create(oneShot, TaskResult.SUCCESS).getShouldRemove());
        assertTrue(factory.create(oneShot, TaskResult.FAILED).getShouldRemove());
        assertFalse(factory.create(oneShot, TaskResult.RESCHEDULE).getShouldRemove());
    }
}
