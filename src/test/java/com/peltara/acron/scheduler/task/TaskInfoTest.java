package com.peltara.acron.scheduler.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TaskInfoTest {

    @Test
    public void periodicTaskRepeatsAtItsIntervalAndDelaysByItsFlex() {
        TaskInfo info = new TaskInfo.Builder("periodic", Object.class)
                .setPeriodic(60_000L)
                .setDelayWindow(5_000L, 0)
                .build();

        assertTrue(info.isRepeating());
        assertEquals(60_000L, info.getPeriodicity());
        assertEquals(5_000L, info.getDelay());
        assertEquals(60_000L, info.getDeadlineMillis());
    }

    @Test
    public void oneShotWithLaterMaxLatencyIsWindowed() {
        TaskInfo info = new TaskInfo.Builder("window", Object.class)
                .setDelay(60_000L)
                .setTimeout(120_000L)
                .build();

        assertFalse(info.isPeriodic());
        assertTrue(info.isWindowed());
        assertEquals(120_000L, info.getDeadlineMillis());
        assertEquals(0L, info.getPeriodicity());
    }

    @Test
    public void sameTagGivesSameId() {
        assertEquals(new TaskInfo.Builder("tag", Object.class).build().getId(),
                new TaskInfo.Builder("tag", String.class).build().getId());
    }
}
