/*
 * Builds a ScanScheduler from seven providers: the Application, a TaskSchedulerContext, an
 * AppSecurityController, three GroupMembership values and an SdkVersion. The constructor and
 * create only store the providers. get() resolves all seven afresh and passes them positionally,
 * producing a new scheduler on each call.
 */
package com.peltara.plugin.security.internal;

import android.app.Application;

import com.peltara.androidcommons.util.SdkVersion;
import com.peltara.app.membership.GroupMembership;
import com.peltara.events3.AppSecurityController;
import com.peltara.task.scheduler.TaskSchedulerContext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanSchedulerFactory implements Factory<ScanScheduler> {
  private final Provider<Application> applicationProvider;

  private final Provider<TaskSchedulerContext> clockProvider;

  private final Provider<AppSecurityController> settingsProvider;

  /**
   * workerProvider, alarmProvider and wakeLockProvider share the type Provider<GroupMembership>.
   * Only their order, fourth to sixth, in the ScanScheduler call tells them apart, and swapping
   * them still compiles.
   */
  private final Provider<GroupMembership> workerProvider;

  private final Provider<GroupMembership> alarmProvider;

  private final Provider<GroupMembership> wakeLockProvider;

  private final Provider<SdkVersion> networkProvider;

  public ScanSchedulerFactory(
      Provider<Application> applicationProvider,
      Provider<TaskSchedulerContext> clockProvider,
      Provider<AppSecurityController> settingsProvider,
      Provider<GroupMembership> workerProvider,
      Provider<GroupMembership> alarmProvider,
      Provider<GroupMembership> wakeLockProvider,
      Provider<SdkVersion> networkProvider) {
    this.applicationProvider = applicationProvider;
    this.clockProvider = clockProvider;
    this.settingsProvider = settingsProvider;
    this.workerProvider = workerProvider;
    this.alarmProvider = alarmProvider;
    this.wakeLockProvider = wakeLockProvider;
    this.networkProvider = networkProvider;
  }

  @Override
  public ScanScheduler get() {
    // Argument order must match the ScanScheduler constructor. Every provider is called again on
    // each get(), so whether schedulers share instances depends on how each provider is scoped.
    return new ScanScheduler(
        applicationProvider.get(),
        clockProvider.get(),
        settingsProvider.get(),
        workerProvider.get(),
        alarmProvider.get(),
        wakeLockProvider.get(),
        networkProvider.get());
  }

  /**
   * Takes the same parameters in the same order as the constructor and passes them through
   * unchanged.
   */
  public static ScanSchedulerFactory create(
      Provider<Application> applicationProvider,
      Provider<TaskSchedulerContext> clockProvider,
      Provider<AppSecurityController> settingsProvider,
      Provider<GroupMembership> workerProvider,
      Provider<GroupMembership> alarmProvider,
      Provider<GroupMembership> wakeLockProvider,
      Provider<SdkVersion> networkProvider) {
    return new ScanSchedulerFactory(
        applicationProvider,
        clockProvider,
        settingsProvider,
        workerProvider,
        alarmProvider,
        wakeLockProvider,
        networkProvider);
  }
}
