/*
 * Exposes TaskSchedulerAccessor by taking a TaskSchedulerImpl from its provider and passing it
 * through the module's bindTaskScheduler, which returns the same object typed as the interface.
 * Whether callers share one scheduler depends on the Provider passed in. A null result fails with
 * a NullPointerException.
 */
package com.peltara.t.tasks.di;

import com.peltara.task.scheduler.TaskSchedulerAccessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TaskSchedulerProvider implements Factory<TaskSchedulerAccessor> {
  private final TaskSchedulerModule module;

  private final Provider<TaskSchedulerImpl> implProvider;

  public TaskSchedulerProvider(TaskSchedulerModule module,
      Provider<TaskSchedulerImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public TaskSchedulerAccessor get() {
    // The Impl provider is resolved on every get.
    return provideTaskScheduler(module, implProvider.get());
  }

  public static TaskSchedulerProvider create(TaskSchedulerModule module,
      Provider<TaskSchedulerImpl> implProvider) {
    return new TaskSchedulerProvider(module, implProvider);
  }

  public static TaskSchedulerAccessor provideTaskScheduler(TaskSchedulerModule instance,
      TaskSchedulerImpl taskScheduler) {
    return Preconditions.checkNotNull(instance.bindTaskScheduler(taskScheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
