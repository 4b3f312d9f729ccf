/*
 * Dagger Factory that builds a ReportTrigger from an alarm provider and a provider of the
 * scheduler task set. It keeps no instance, so each get() call pulls fresh provider values and
 * returns a new ReportTrigger.
 */
package com.peltara.events2;

import com.peltara.app.core.scheduler.SchedulerAlarm;
import com.peltara.app.core.scheduler.SchedulerTask;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.Set;

public final class ReportTriggerFactory implements Factory<ReportTrigger> {
  private final Provider<SchedulerAlarm> reporterProvider;

  private final Provider<Set<SchedulerTask>> triggersProvider;

  public ReportTriggerFactory(Provider<SchedulerAlarm> reporterProvider,
      Provider<Set<SchedulerTask>> triggersProvider) {
    this.reporterProvider = reporterProvider;
    this.triggersProvider = triggersProvider;
  }

  /**
   * Static equivalent of the constructor; it adds no state or checks of its own.
   */
  public static ReportTriggerFactory create(Provider<SchedulerAlarm> reporterProvider,
      Provider<Set<SchedulerTask>> triggersProvider) {
    return new ReportTriggerFactory(reporterProvider, triggersProvider);
  }

  @Override
  public ReportTrigger get() {
    return new ReportTrigger(reporterProvider.get(), triggersProvider.get());
  }
}
