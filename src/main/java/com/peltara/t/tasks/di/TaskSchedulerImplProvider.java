/*
 * Creates a new TaskSchedulerImpl on each get from a Context, a SchedulerFactory, an
 * AppStartHandler and the job-runner provider. The first three are resolved immediately, but the
 * job-runner provider is wrapped with DoubleCheck.lazy. The AppStartHandlerProvider and its
 * dependency chain are therefore built only when the scheduler first asks for them. There is no
 * null check because a constructor result cannot be null.
 */
package com.peltara.t.tasks.di;

import android.content.Context;

import com.peltara.boot.AppStartHandler;
import com.peltara.boot.AppStartHandlerProvider;
import com.peltara.task.scheduler.SchedulerFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TaskSchedulerImplProvider implements Factory<TaskSchedulerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<SchedulerFactory> schedulerFactoryProvider;

  private final Provider<AppStartHandler> executionInfoProvider;

  private final Provider<AppStartHandlerProvider> jobRunnerProvider;

  public TaskSchedulerImplProvider(Provider<Context> contextProvider,
      Provider<SchedulerFactory> schedulerFactoryProvider,
      Provider<AppStartHandler> executionInfoProvider,
      Provider<AppStartHandlerProvider> jobRunnerProvider) {
    this.contextProvider = contextProvider;
    this.schedulerFactoryProvider = schedulerFactoryProvider;
    this.executionInfoProvider = executionInfoProvider;
    this.jobRunnerProvider = jobRunnerProvider;
  }

  @Override
  public TaskSchedulerImpl get() {
    // Each TaskSchedulerImpl receives its own Lazy wrapper around the same job-runner Provider.
    return new TaskSchedulerImpl(contextProvider.get(), schedulerFactoryProvider.get(), executionInfoProvider.get(), DoubleCheck.lazy(jobRunnerProvider));
  }

  public static TaskSchedulerImplProvider create(Provider<Context> contextProvider,
      Provider<SchedulerFactory> schedulerFactoryProvider,
      Provider<AppStartHandler> executionInfoProvider,
      Provider<AppStartHandlerProvider> jobRunnerProvider) {
    return new TaskSchedulerImplProvider(contextProvider, schedulerFactoryProvider, executionInfoProvider, jobRunnerProvider);
  }
}
