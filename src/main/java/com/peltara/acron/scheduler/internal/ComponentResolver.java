package com.peltara.acron.scheduler.internal;

import com.peltara.task.scheduler.SchedulerConfig;

/**
 * The app component that wakes Acron for due tasks under each delegate.
 */
final class ComponentResolver {

    private ComponentResolver() {
    }

    static Class<?> resolve(SchedulerConfig.Delegate delegate) {
        if (delegate == SchedulerConfig.Delegate.ALARM) {
            return AlarmReceiver.class;
        }
        return LollipopJobService.class;
    }
}
