/*
 * Builds a SecurityCleaner from fifteen injected dependencies: scheduling, a ThreatEvent stream,
 * security settings, scan status, component toggling, several timing and trigger streams, package
 * broadcasts, OTA events and an event store. The constructor and create only store providers, so
 * nothing is resolved until get(). get() asks every provider for a value and passes the values
 * positionally to the SecurityCleaner constructor. Each get() call produces a new SecurityCleaner
 * and calls every provider again.
 */
package com.peltara.plugin.security.internal;

import com.peltara.androidcommons.util.ComponentToggler;
import com.peltara.app.membership.GroupMembership;
import com.peltara.ota.OtaEvent;
import com.peltara.plugin.security.internal.broadcast.PackageEventRelay;
import com.peltara.events3.AppSecurityController;
import com.peltara.events3.ThreatEvent;
import com.peltara.eventstore.EventStore;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Observable;

public final class ScanCoordinatorFactory implements Factory<SecurityCleaner> {
  /**
   * Shares the type Provider<GroupMembership> with logProvider and clockProvider, so the compiler
   * cannot catch these three being swapped. Only their positions, first, second and eleventh, tell
   * them apart.
   */
  private final Provider<GroupMembership> prefsProvider;

  private final Provider<GroupMembership> logProvider;

  private final Provider<ScanScheduler> scanSchedulerProvider;

  private final Provider<Observable<ThreatEvent>> policyObservableProvider;

  private final Provider<AppSecurityController> settingsProvider;

  /**
   * Supplies the ScanStatusProvider whose getStatus snapshots scan state together with a threat
   * count cached for 30 seconds.
   */
  private final Provider<ScanStatusProvider> statusProvider;

  private final Provider<ComponentToggler> contextProvider;

  /**
   * intervalProvider, delayProvider and timeoutProvider all have type Provider<Observable<Long>>.
   * They are told apart only by argument position: eighth, ninth and thirteenth.
   */
  private final Provider<Observable<Long>> intervalProvider;

  private final Provider<Observable<Long>> delayProvider;

  private final Provider<Observable<Void>> triggerProvider;

  private final Provider<GroupMembership> clockProvider;

  private final Provider<PackageEventRelay> broadcastReceiverProvider;

  private final Provider<Observable<Long>> timeoutProvider;

  private final Provider<Observable<OtaEvent>> deviceProvider;

  private final Provider<EventStore> reportProvider;

  /**
   * Only stores references; no provider is called here, so no dependency is created until get().
   */
  public ScanCoordinatorFactory(
      Provider<GroupMembership> prefsProvider,
      Provider<GroupMembership> logProvider,
      Provider<ScanScheduler> scanSchedulerProvider,
      Provider<Observable<ThreatEvent>> policyObservableProvider,
      Provider<AppSecurityController> settingsProvider,
      Provider<ScanStatusProvider> statusProvider,
      Provider<ComponentToggler> contextProvider,
      Provider<Observable<Long>> intervalProvider,
      Provider<Observable<Long>> delayProvider,
      Provider<Observable<Void>> triggerProvider,
      Provider<GroupMembership> clockProvider,
      Provider<PackageEventRelay> broadcastReceiverProvider,
      Provider<Observable<Long>> timeoutProvider,
      Provider<Observable<OtaEvent>> deviceProvider,
      Provider<EventStore> reportProvider) {
    this.prefsProvider = prefsProvider;
    this.logProvider = logProvider;
    this.scanSchedulerProvider = scanSchedulerProvider;
    this.policyObservableProvider = policyObservableProvider;
    this.settingsProvider = settingsProvider;
    this.statusProvider = statusProvider;
    this.contextProvider = contextProvider;
    this.intervalProvider = intervalProvider;
    this.delayProvider = delayProvider;
    this.triggerProvider = triggerProvider;
    this.clockProvider = clockProvider;
    this.broadcastReceiverProvider = broadcastReceiverProvider;
    this.timeoutProvider = timeoutProvider;
    this.deviceProvider = deviceProvider;
    this.reportProvider = reportProvider;
  }

  @Override
  public SecurityCleaner get() {
    // Argument order must mirror the SecurityCleaner constructor exactly, because reordering
    // same-typed providers still compiles. Every provider is called for each new cleaner, so
    // whether cleaners share instances depends on how each provider is scoped.
    return new SecurityCleaner(
        prefsProvider.get(),
        logProvider.get(),
        scanSchedulerProvider.get(),
        policyObservableProvider.get(),
        settingsProvider.get(),
        statusProvider.get(),
        contextProvider.get(),
        intervalProvider.get(),
        delayProvider.get(),
        triggerProvider.get(),
        clockProvider.get(),
        broadcastReceiverProvider.get(),
        timeoutProvider.get(),
        deviceProvider.get(),
        reportProvider.get());
  }

  /**
   * Static entry point that takes the same fifteen providers in the same order as the constructor
   * and passes them straight through.
   */
  public static ScanCoordinatorFactory create(
      Provider<GroupMembership> prefsProvider,
      Provider<GroupMembership> logProvider,
      Provider<ScanScheduler> scanSchedulerProvider,
      Provider<Observable<ThreatEvent>> policyObservableProvider,
      Provider<AppSecurityController> settingsProvider,
      Provider<ScanStatusProvider> statusProvider,
      Provider<ComponentToggler> contextProvider,
      Provider<Observable<Long>> intervalProvider,
      Provider<Observable<Long>> delayProvider,
      Provider<Observable<Void>> triggerProvider,
      Provider<GroupMembership> clockProvider,
      Provider<PackageEventRelay> broadcastReceiverProvider,
      Provider<Observable<Long>> timeoutProvider,
      Provider<Observable<OtaEvent>> deviceProvider,
      Provider<EventStore> reportProvider) {
    return new ScanCoordinatorFactory(
        prefsProvider,
        logProvider,
        scanSchedulerProvider,
        policyObservableProvider,
        settingsProvider,
        statusProvider,
        contextProvider,
        intervalProvider,
        delayProvider,
        triggerProvider,
        clockProvider,
        broadcastReceiverProvider,
        timeoutProvider,
        deviceProvider,
        reportProvider);
  }
}
