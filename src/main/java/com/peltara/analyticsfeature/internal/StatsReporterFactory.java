package com.peltara.analyticsfeature.internal;

import com.peltara.acron.scheduler.internal.TaskInfoBuilder;
import com.peltara.analytics2.Analytics;
import com.peltara.analytics2.EventLogger;
import com.peltara.app.membership.GroupMembership;
import com.peltara.task.scheduler.Context2;

import d.c.e_2;

import g.a.a_2;

import k.i_2;

/**
 * Builds a new StatsReporter on every get(); nothing is cached between calls.
 */
public final class StatsReporterFactory implements e_2<StatsReporter> {
  private final a_2<Context2> clientProvider;

  private final a_2<TaskInfoBuilder> schedulerProvider;

  private final a_2<EventLogger> configProvider;

  private final a_2<Analytics> storeProvider;

  private final a_2<GroupMembership> deviceProvider;

  private final a_2<i_2> clockProvider;

  private final a_2<Long> intervalProvider;

  public StatsReporterFactory(a_2<Context2> clientProvider, a_2<TaskInfoBuilder> schedulerProvider, a_2<EventLogger> configProvider, a_2<Analytics> storeProvider, a_2<GroupMembership> deviceProvider, a_2<i_2> clockProvider, a_2<Long> intervalProvider) {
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
    // Each provider is asked once per call and the results are passed by position. The constructor
    // parameters and the StatsReporter arguments must stay in the same order.
    return new StatsReporter(clientProvider.get(), schedulerProvider.get(), configProvider.get(), storeProvider.get(), deviceProvider.get(), clockProvider.get(), intervalProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same parameters in the same order.
   */
  public static StatsReporterFactory create(a_2<Context2> clientProvider, a_2<TaskInfoBuilder> schedulerProvider, a_2<EventLogger> configProvider, a_2<Analytics> storeProvider, a_2<GroupMembership> deviceProvider, a_2<i_2> clockProvider, a_2<Long> intervalProvider) {
    return new StatsReporterFactory(clientProvider, schedulerProvider, configProvider, storeProvider, deviceProvider, clockProvider, intervalProvider);
  }
}
