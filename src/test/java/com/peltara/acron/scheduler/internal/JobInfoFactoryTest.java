package com.peltara.acron.scheduler.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.peltara.acron.scheduler.task.TaskExtra;
import com.peltara.acron.scheduler.task.TaskInfo;

import org.junit.Test;

public class JobInfoFactoryTest {

    @Test
    public void storedTaskReadsBackAsTheSameTask() {
        TaskExtra extra = new TaskExtra();
        extra.put("key", "value");
        TaskInfo task = new TaskInfo.Builder("sync", Object.class).setPeriodic(3_600_000L)
                .setRequiredNetworkType(2).setExtra(extra).build();

        TaskInfo stored = JobInfoFactory.toTaskInfo(JobInfoFactory.toTaskInfoModel(task));

        assertTrue(JobInfoFactory.isSameTask(task, stored));
        assertEquals("value", stored.getExtra().get("key"));
        assertEquals(task.getScheduledAt(), stored.getScheduledAt());
    }

    @Test
    public void otherIntervalCountsAsChanged() {
        TaskInfo stored = new TaskInfo.Builder("sync", Object.class).setPeriodic(3_600_000L).build();

        assertFalse(JobInfoFactory.hasChanged(
                new TaskInfo.Builder("sync", Object.class).setPeriodic(3_600_000L).build(), stored));
        assertTrue(JobInfoFactory.hasChanged(
                new TaskInfo.Builder("sync", Object.class).setPeriodic(7_200_000L).build(), stored));
        assertTrue(JobInfoFactory.hasChanged(stored, null));
    }
}
