/*
 * A Dagger factory that holds seven providers and, on each get(), pulls one value from each to
 * construct a new StatsReporter. The field names do not match the types they carry (clientProvider
 * supplies a TaskSchedulerContext, intervalProvider a Long). Only the position of each argument
 * decides where a value goes. Nothing is cached here, so every get() yields a separate reporter
 * and calls get() on every provider again.
 */
package com.peltara.analyticsfeature.internal;

import com.peltara.acron.scheduler.internal.TaskInfoBuilder;
import com.peltara.analytics2.Analytics;
import com.peltara.analytics2.EventLogger;
import com.peltara.app.membership.GroupMembership;
import com.peltara.task.scheduler.TaskSchedulerContext;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class StatsReporterFactory implements Factory<StatsReporter> {
  private final Provider<TaskSchedulerContext> clientProvider;

  private final Provider<TaskInfoBuilder> schedulerProvider;

  private final Provider<EventLogger> configProvider;

  private final Provider<Analytics> storeProvider;

  private final Provider<GroupMembership> deviceProvider;

  private final Provider<Scheduler> clockProvider;

  private final Provider<Long> intervalProvider;

  public StatsReporterFactory(Provider<TaskSchedulerContext> clientProvider, Provider<TaskInfoBuilder> schedulerProvider, Provider<EventLogger> configProvider, Provider<Analytics> storeProvider, Provider<GroupMembership> deviceProvider, Provider<Scheduler> clockProvider, Provider<Long> intervalProvider) {
    this.clientProvider = clientProvider;
    this.schedulerProvider = schedulerProvider;
    this.configProvider = configProvider;
    this.storeProvider = storeProvider;
    this.deviceProvider = deviceProvider;
    this.clockProvider = clockProvider;
    this.intervalProvider = intervalProvider;
  }

  @Override
  public StatsReporter get() {
    // The argument order must match StatsReporter's constructor exactly. Reordering the providers
    // would silently swap values between parameters of the same type.
    return new StatsReporter(clientProvider.get(), schedulerProvider.get(), configProvider.get(), storeProvider.get(), deviceProvider.get(), clockProvider.get(), intervalProvider.get());
  }

  /**
   * This static entry point does exactly what the constructor does, keeping the same parameter
   * order.
   */
  public static StatsReporterFactory create(Provider<TaskSchedulerContext> clientProvider, Provider<TaskInfoBuilder> schedulerProvider, Provider<EventLogger> configProvider, Provider<Analytics> storeProvider, Provider<GroupMembership> deviceProvider, Provider<Scheduler> clockProvider, Provider<Long> intervalProvider) {
    return new StatsReporterFactory(clientProvider, schedulerProvider, configProvider, storeProvider, deviceProvider, clockProvider, intervalProvider);
  }
}
