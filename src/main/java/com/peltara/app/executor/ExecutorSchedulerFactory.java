/*
 * Supplies a Scheduler that runs work on an Executor taken from the injected provider, and rejects
 * null. Each get() fetches an executor and wraps it anew. When ExecutorFactory is behind the
 * provider, that means a new single-thread pool for each scheduler.
 */
package com.peltara.app.executor;

import java.util.concurrent.Executor;

import rx.Scheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ExecutorSchedulerFactory implements Factory<Scheduler> {
    private final ExecutorModule module;
    private final Provider<Executor> executorProvider;

    public ExecutorSchedulerFactory(ExecutorModule module, Provider<Executor> executorProvider) {
        this.module = module;
        this.executorProvider = executorProvider;
    }

    @Override
    public Scheduler get() {
        return provideScheduler(this.module, this.executorProvider.get());
    }

    public static ExecutorSchedulerFactory create(ExecutorModule module, Provider<Executor> executorProvider) {
        return new ExecutorSchedulerFactory(module, executorProvider);
    }

    /**
     * Work scheduled on the result runs on the executor's threads.
     */
    public static Scheduler provideScheduler(ExecutorModule instance, Executor executor) {
        return Preconditions.checkNotNull(instance.createScheduler(executor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
