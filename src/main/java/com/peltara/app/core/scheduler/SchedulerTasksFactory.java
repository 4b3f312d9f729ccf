package com.peltara.app.core.scheduler;

import java.util.Set;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that hands out the scheduler task set from SchedulerModule, which with the shown
 * module is the shared empty set.
 */
public final class SchedulerTasksFactory implements Factory<Set<SchedulerTask>> {
    private final SchedulerModule module;

    public SchedulerTasksFactory(SchedulerModule module) {
        this.module = module;
    }

    @Override
    public Set<SchedulerTask> get() {
        return provideTasks(module);
    }

    public static SchedulerTasksFactory create(SchedulerModule module) {
        return new SchedulerTasksFactory(module);
    }

    public static Set<SchedulerTask> provideTasks(SchedulerModule instance) {
        // Throws a NullPointerException with this message if provideTasks returns null; an empty
        // set passes.
        return Preconditions.checkNotNull(instance.provideTasks(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
