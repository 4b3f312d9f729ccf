/*
 * Supplies RxJava's computation scheduler by asking the ExecutorModule, and rejects a null result
 * with a NullPointerException.
 */
package com.peltara.app.executor;

import rx.Scheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComputationSchedulerFactory implements Factory<Scheduler> {
    private final ExecutorModule module;

    public ComputationSchedulerFactory(ExecutorModule module) {
        this.module = module;
    }

    @Override
    public Scheduler get() {
        return provideComputationScheduler(this.module);
    }

    public static ComputationSchedulerFactory create(ExecutorModule module) {
        return new ComputationSchedulerFactory(module);
    }

    /**
     * Schedulers.computation() returns a shared scheduler, so repeated calls hand out the same
     * instance rather than new thread pools.
     */
    public static Scheduler provideComputationScheduler(ExecutorModule instance) {
        return Preconditions.checkNotNull(instance.getComputationScheduler(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
