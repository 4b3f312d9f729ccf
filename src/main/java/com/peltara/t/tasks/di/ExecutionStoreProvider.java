/*
 * Dagger factory that yields a WorkManagerProvider. Its get method pulls a Context from its
 * provider and hands it, with the held module, to provideExecutionStore, which wraps the Context
 * in a new WorkManagerProvider. A null return becomes a NullPointerException.
 */
package com.peltara.t.tasks.di;

import android.content.Context;

import com.peltara.boot.WorkManagerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ExecutionStoreProvider implements Factory<WorkManagerProvider> {
  private final TaskSchedulerModule module;

  private final Provider<Context> contextProvider;

  public ExecutionStoreProvider(TaskSchedulerModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkManagerProvider get() {
    return provideExecutionStore(module, contextProvider.get());
  }

  public static ExecutionStoreProvider create(TaskSchedulerModule module,
      Provider<Context> contextProvider) {
    return new ExecutionStoreProvider(module, contextProvider);
  }

  public static WorkManagerProvider provideExecutionStore(TaskSchedulerModule instance,
      Context context) {
    // Static, so a module and a Context are enough to build the store without a factory instance.
    return Preconditions.checkNotNull(instance.provideExecutionStore(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
