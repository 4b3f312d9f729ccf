/*
 * Dagger factory for the TaskStateStore. It keeps the module and a Context provider, resolves the
 * Context only when get is called, and passes both to the module's provideExecutionInfoStore. A
 * null result from the module fails with a NullPointerException instead of being injected.
 */
package com.peltara.t.tasks.di;

import android.content.Context;

import com.peltara.workmanagercore.internal.datastore.TaskStateStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ExecutionInfoStoreProvider implements Factory<TaskStateStore> {
  private final TaskSchedulerModule module;

  private final Provider<Context> contextProvider;

  public ExecutionInfoStoreProvider(TaskSchedulerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TaskStateStore get() {
    // The Context is resolved on each call, and the module method builds a new
    // SharedPrefsTaskStateStore each time.
    return provideExecutionInfoStore(module, contextProvider.get());
  }

  public static ExecutionInfoStoreProvider create(TaskSchedulerModule module,
      Provider<Context> contextProvider) {
    return new ExecutionInfoStoreProvider(module, contextProvider);
  }

  public static TaskStateStore provideExecutionInfoStore(TaskSchedulerModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideExecutionInfoStore(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
