/*
 * Supplies an Executor from the module and rejects null. Unlike the scheduler factories, each
 * get() builds a brand new thread pool, because createExecutor constructs one on every call, and
 * calling provideExecutor directly does the same.
 */
package com.peltara.app.executor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

public final class ExecutorFactory implements Factory<Executor> {
    private final ExecutorModule module;

    public ExecutorFactory(ExecutorModule module) {
        this.module = module;
    }

    @Override
    public Executor get() {
        return provideExecutor(this.module);
    }

    public static ExecutorFactory create(ExecutorModule module) {
        return new ExecutorFactory(module);
    }

    public static Executor provideExecutor(ExecutorModule instance) {
        return Preconditions.checkNotNull(instance.createExecutor(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
