package com.peltara.events2;

import com.peltara.app.core.scheduler.SchedulerAlarm;
import com.peltara.app.core.scheduler.SchedulerTask;

import d.c.e_2;

import g.a.a_2;

import java.util.Set;

/**
 * Each get() builds a new ReportTrigger from the current provider values. The static create is
 * equivalent to calling the constructor.
 */
public final class ReportTriggerFactory implements e_2<ReportTrigger> {
  private final a_2<SchedulerAlarm> reporterProvider;

  private final a_2<Set<SchedulerTask>> triggersProvider;

  public ReportTriggerFactory(a_2<SchedulerAlarm> reporterProvider,
      a_2<Set<SchedulerTask>> triggersProvider) {
    this.reporterProvider = reporterProvider;
    this.triggersProvider = triggersProvider;
  }

  public static ReportTriggerFactory create(a_2<SchedulerAlarm> reporterProvider,
      a_2<Set<SchedulerTask>> triggersProvider) {
    return new ReportTriggerFactory(reporterProvider, triggersProvider);
  }

  @Override
  public ReportTrigger get() {
    return new ReportTrigger(reporterProvider.get(), triggersProvider.get());
  }
}
