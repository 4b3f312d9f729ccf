/*
 * Supplies RxJava's I/O scheduler from the ExecutorModule and throws a NullPointerException if the
 * module returns null.
 */
package com.peltara.app.executor;

import rx.Scheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IoSchedulerFactory implements Factory<Scheduler> {
    private final ExecutorModule module;

    public IoSchedulerFactory(ExecutorModule module) {
        this.module = module;
    }

    @Override
    public Scheduler get() {
        return provideIoScheduler(this.module);
    }

    public static IoSchedulerFactory create(ExecutorModule module) {
        return new IoSchedulerFactory(module);
    }

    /**
     * Schedulers.io() is a shared scheduler whose thread pool grows with demand and reuses idle
     * threads.
     */
    public static Scheduler provideIoScheduler(ExecutorModule instance) {
        return Preconditions.checkNotNull(instance.getIoScheduler(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
