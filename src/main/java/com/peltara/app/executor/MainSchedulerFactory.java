/*
 * Supplies the Android main-thread scheduler from the ExecutorModule and rejects null.
 */
package com.peltara.app.executor;

import rx.Scheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainSchedulerFactory implements Factory<Scheduler> {
    private final ExecutorModule module;

    public MainSchedulerFactory(ExecutorModule module) {
        this.module = module;
    }

    @Override
    public Scheduler get() {
        return provideMainScheduler(this.module);
    }

    public static MainSchedulerFactory create(ExecutorModule module) {
        return new MainSchedulerFactory(module);
    }

    /**
     * Work scheduled on the result is posted to the main looper, so it runs after the current
     * main-thread task even when it is scheduled from the main thread.
     */
    public static Scheduler provideMainScheduler(ExecutorModule instance) {
        return Preconditions.checkNotNull(instance.getMainScheduler(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
