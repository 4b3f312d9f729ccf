package com.peltara.scheduler;

import com.peltara.app.core.scheduler.ScheduleCalculator;
import com.peltara.app.core.scheduler.SchedulerAlarm;
import com.peltara.app.core.scheduler.SchedulerTask;

import java.util.Set;

/**
 * Each method only assigns a SchedulerService field with no null check. A later call overwrites
 * the earlier value.
 */
public final class SchedulerServiceInjector implements dagger.MembersInjector<SchedulerService> {
    public static void injectJobState(SchedulerService schedulerService, ScheduleCalculator scheduleCalculator) {
        schedulerService.jobState = scheduleCalculator;
    }

    public static void injectListeners(SchedulerService schedulerService, Set<SchedulerTask> set) {
        schedulerService.listeners = set;
    }

    public static void injectTaskRegistry(SchedulerService schedulerService, SchedulerAlarm schedulerAlarm) {
        schedulerService.taskRegistry = schedulerAlarm;
    }
}
