/*
 * Builds a new AccessTokenUpdateScheduler on each get call from four providers. The providers are
 * stored as given and only queried inside get, so their bindings decide which instances are
 * shared.
 */
package com.peltara.plugin.attsn.internal.provisioning;

import com.peltara.task.scheduler.TaskSchedulerAccessor;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Observable;
import rx.Scheduler;

public final class AccessTokenUpdateSchedulerFactory implements Factory<AccessTokenUpdateScheduler> {
  private final Provider<AccessTokenManager> accessTokenManagerProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<TaskSchedulerAccessor> jobSchedulerProvider;

  private final Provider<Observable<Boolean>> enabledSubjectProvider;

  public AccessTokenUpdateSchedulerFactory(
      Provider<AccessTokenManager> accessTokenManagerProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<TaskSchedulerAccessor> jobSchedulerProvider,
      Provider<Observable<Boolean>> enabledSubjectProvider) {
    this.accessTokenManagerProvider = accessTokenManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.jobSchedulerProvider = jobSchedulerProvider;
    this.enabledSubjectProvider = enabledSubjectProvider;
  }

  /**
   * Static equivalent of the constructor, passing the providers through unchanged.
   */
  public static AccessTokenUpdateSchedulerFactory create(
      Provider<AccessTokenManager> accessTokenManagerProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<TaskSchedulerAccessor> jobSchedulerProvider,
      Provider<Observable<Boolean>> enabledSubjectProvider) {
    return new AccessTokenUpdateSchedulerFactory(
        accessTokenManagerProvider, schedulerProvider, jobSchedulerProvider, enabledSubjectProvider);
  }

  @Override
  public AccessTokenUpdateScheduler get() {
    // The four values are fetched in constructor order on every call; this factory caches no
    // instance.
    return new AccessTokenUpdateScheduler(
        accessTokenManagerProvider.get(),
        schedulerProvider.get(),
        jobSchedulerProvider.get(),
        enabledSubjectProvider.get());
  }
}
