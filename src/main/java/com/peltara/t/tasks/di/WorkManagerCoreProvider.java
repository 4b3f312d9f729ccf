/*
 * Dagger factory for the WorkRequestFactory, the type JobRunnerProvider takes as its first
 * dependency. Its get method resolves BuildInfo and passes it with the held module to
 * provideWorkManagerCore, which wraps it in a new WorkRequestFactory. A null result is reported as
 * a NullPointerException.
 */
package com.peltara.t.tasks.di;

import com.peltara.app.device.BuildInfo;
import com.peltara.workmanagercore.internal.WorkRequestFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WorkManagerCoreProvider implements Factory<WorkRequestFactory> {
  private final TaskSchedulerModule module;

  private final Provider<BuildInfo> environmentProvider;

  public WorkManagerCoreProvider(TaskSchedulerModule module,
      Provider<BuildInfo> environmentProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public WorkRequestFactory get() {
    return provideWorkManagerCore(module, environmentProvider.get());
  }

  public static WorkManagerCoreProvider create(TaskSchedulerModule module,
      Provider<BuildInfo> environmentProvider) {
    return new WorkManagerCoreProvider(module, environmentProvider);
  }

  public static WorkRequestFactory provideWorkManagerCore(TaskSchedulerModule instance,
      BuildInfo buildInfo) {
    // The message below is the one the NullPointerException carries.
    return Preconditions.checkNotNull(instance.provideWorkManagerCore(buildInfo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
