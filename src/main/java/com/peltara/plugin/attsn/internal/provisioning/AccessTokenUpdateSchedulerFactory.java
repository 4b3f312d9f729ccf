package com.peltara.plugin.attsn.internal.provisioning;

import com.peltara.taskscheduler.access.TaskSchedulerAccessor;

import d.c.e_2;

import g.a.a_2;

import k.f_2;
import k.i_2;

/**
 * Builds a new AccessTokenUpdateScheduler on every get(), taking each dependency from its provider
 * at that moment.
 */
public final class AccessTokenUpdateSchedulerFactory implements e_2<AccessTokenUpdateScheduler> {
  private final a_2<AccessTokenManager> accessTokenManagerProvider;

  private final a_2<i_2> schedulerProvider;

  private final a_2<TaskSchedulerAccessor> jobSchedulerProvider;

  private final a_2<f_2<Boolean>> enabledSubjectProvider;

  public AccessTokenUpdateSchedulerFactory(
      a_2<AccessTokenManager> accessTokenManagerProvider,
      a_2<i_2> schedulerProvider,
      a_2<TaskSchedulerAccessor> jobSchedulerProvider,
      a_2<f_2<Boolean>> enabledSubjectProvider) {
    this.accessTokenManagerProvider = accessTokenManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.jobSchedulerProvider = jobSchedulerProvider;
    this.enabledSubjectProvider = enabledSubjectProvider;
  }

  public static AccessTokenUpdateSchedulerFactory create(
      a_2<AccessTokenManager> accessTokenManagerProvider,
      a_2<i_2> schedulerProvider,
      a_2<TaskSchedulerAccessor> jobSchedulerProvider,
      a_2<f_2<Boolean>> enabledSubjectProvider) {
    return new AccessTokenUpdateSchedulerFactory(
        accessTokenManagerProvider, schedulerProvider, jobSchedulerProvider, enabledSubjectProvider);
  }

  @Override
  public AccessTokenUpdateScheduler get() {
    // The argument order must follow the AccessTokenUpdateScheduler constructor.
    return new AccessTokenUpdateScheduler(
        accessTokenManagerProvider.get(),
        schedulerProvider.get(),
        jobSchedulerProvider.get(),
        enabledSubjectProvider.get());
  }
}
