/*
 * Dagger factory that builds a ForcedUpdateRequestScheduler from a TaskScheduler, a
 * ForcedUpdateCoordinator, a TaskInfoFactory, an AccountSettingsProvider and an RxJava Scheduler,
 * each taken from its own Provider. Every get() call creates a new scheduler object.
 */
package com.peltara.plugin.forcedupdate.internal.config;

import com.peltara.t.tasks.TaskInfoFactory;
import com.peltara.account.features.AccountSettingsProvider;
import com.peltara.forcedupdate.internal.ForcedUpdateCoordinator;
import com.peltara.task.scheduler.TaskScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class ForcedUpdateRequestSchedulerFactory implements Factory<ForcedUpdateRequestScheduler> {
  private final Provider<TaskScheduler> jobSchedulerProvider;
  /**
   * The field names differ from the held types: configProvider supplies the
   * ForcedUpdateCoordinator, timeProvider the TaskInfoFactory and policyProvider the
   * AccountSettingsProvider.
   */
  private final Provider<ForcedUpdateCoordinator> configProvider;
  private final Provider<TaskInfoFactory> timeProvider;
  private final Provider<AccountSettingsProvider> policyProvider;
  private final Provider<Scheduler> schedulerProvider;

  public ForcedUpdateRequestSchedulerFactory(
      Provider<TaskScheduler> jobSchedulerProvider,
      Provider<ForcedUpdateCoordinator> configProvider,
      Provider<TaskInfoFactory> timeProvider,
      Provider<AccountSettingsProvider> policyProvider,
      Provider<Scheduler> schedulerProvider) {
    this.jobSchedulerProvider = jobSchedulerProvider;
    this.configProvider = configProvider;
    this.timeProvider = timeProvider;
    this.policyProvider = policyProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Static entry point used in place of the constructor; it only forwards the five providers.
   */
  public static ForcedUpdateRequestSchedulerFactory create(
      Provider<TaskScheduler> jobSchedulerProvider,
      Provider<ForcedUpdateCoordinator> configProvider,
      Provider<TaskInfoFactory> timeProvider,
      Provider<AccountSettingsProvider> policyProvider,
      Provider<Scheduler> schedulerProvider) {
    return new ForcedUpdateRequestSchedulerFactory(
        jobSchedulerProvider,
        configProvider,
        timeProvider,
        policyProvider,
        schedulerProvider);
  }

  @Override
  public ForcedUpdateRequestScheduler get() {
    // Each provider is queried once per call, and the results are passed in the same order as the
    // create() parameters.
    return new ForcedUpdateRequestScheduler(
        jobSchedulerProvider.get(),
        configProvider.get(),
        timeProvider.get(),
        policyProvider.get(),
        schedulerProvider.get());
  }
}
