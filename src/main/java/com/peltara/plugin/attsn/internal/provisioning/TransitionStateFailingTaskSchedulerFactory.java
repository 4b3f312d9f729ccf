package com.peltara.plugin.attsn.internal.provisioning;

import com.peltara.task.scheduler.TaskSchedulerAccessor;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new TransitionStateFailingTaskScheduler on the given scheduler on each get().
 */
public final class TransitionStateFailingTaskSchedulerFactory
    implements Factory<TransitionStateFailingTaskScheduler> {
  private final Provider<TaskSchedulerAccessor> jobSchedulerProvider;

  public TransitionStateFailingTaskSchedulerFactory(Provider<TaskSchedulerAccessor> jobSchedulerProvider) {
    this.jobSchedulerProvider = jobSchedulerProvider;
  }

  @Override
  public TransitionStateFailingTaskScheduler get() {
    return new TransitionStateFailingTaskScheduler(jobSchedulerProvider.get());
  }

  public static TransitionStateFailingTaskSchedulerFactory create(
      Provider<TaskSchedulerAccessor> jobSchedulerProvider) {
    return new TransitionStateFailingTaskSchedulerFactory(jobSchedulerProvider);
  }
}
