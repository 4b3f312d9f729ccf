/*
 * Builds ScanEventReporter instances for Dagger from eleven providers, one per constructor
 * parameter. The providers sit in fields and are read only when get is called, each once and in
 * constructor order, so every call makes a new reporter. The reporter uses whatever subject,
 * status observable, event store and repository the providers return. The event-sink provider
 * therefore decides which subscribers see the reporter's events. create is a static shorthand for
 * the constructor with the same argument order.
 */
package com.peltara.plugin.security.internal.scanevents;

import com.peltara.analytics2.Analytics;
import com.peltara.appssecurity.security.events.ScanEventListener;
import com.peltara.clock.Clock;
import com.peltara.components.ComponentSettings;
import com.peltara.app.membership.GroupMembership;
import com.peltara.app.core.device.PackageInspector;
import com.peltara.events3.ThreatEvent;
import com.peltara.events3.ThreatRepository;
import com.peltara.eventstore.EventStore;
import com.peltara.eventstore.PackageEventTracker;
import com.peltara.plugin.security.internal.SecurityStatusObservable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanEventReporter_Factory implements Factory<ScanEventReporter> {
  /**
   * If this provider returns one shared subject, every reporter from this factory feeds the same
   * subscribers.
   */
  private final Provider<rx.subjects.PublishSubject<ThreatEvent>> eventSinkProvider;

  private final Provider<ComponentSettings> componentSettingsProvider;

  private final Provider<GroupMembership> groupMembershipProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SecurityStatusObservable> scanRecorderProvider;

  private final Provider<EventStore> eventLoggerProvider;

  private final Provider<PackageEventTracker> summaryBuilderProvider;

  private final Provider<Clock> scanStatusSourceProvider;

  private final Provider<ThreatRepository> scanResultsProvider;

  private final Provider<ScanEventListener> delegateProvider;

  private final Provider<PackageInspector> packageInspectorProvider;

  public ScanEventReporter_Factory(
      Provider<rx.subjects.PublishSubject<ThreatEvent>> eventSinkProvider,
      Provider<ComponentSettings> componentSettingsProvider,
      Provider<GroupMembership> groupMembershipProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SecurityStatusObservable> scanRecorderProvider,
      Provider<EventStore> eventLoggerProvider,
      Provider<PackageEventTracker> summaryBuilderProvider,
      Provider<Clock> scanStatusSourceProvider,
      Provider<ThreatRepository> scanResultsProvider,
      Provider<ScanEventListener> delegateProvider,
      Provider<PackageInspector> packageInspectorProvider) {
    // Only references are stored here. No provider is invoked at construction, so a failing
    // dependency shows up only on the first get.
    this.eventSinkProvider = eventSinkProvider;
    this.componentSettingsProvider = componentSettingsProvider;
    this.groupMembershipProvider = groupMembershipProvider;
    this.analyticsProvider = analyticsProvider;
    this.scanRecorderProvider = scanRecorderProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.summaryBuilderProvider = summaryBuilderProvider;
    this.scanStatusSourceProvider = scanStatusSourceProvider;
    this.scanResultsProvider = scanResultsProvider;
    this.delegateProvider = delegateProvider;
    this.packageInspectorProvider = packageInspectorProvider;
  }

  @Override
  public ScanEventReporter get() {
    // Arguments are positional. The repository provider fills the reporter's res parameter and the
    // delegate provider its sl parameter, both after the clock.
    return new ScanEventReporter(
        eventSinkProvider.get(),
        componentSettingsProvider.get(),
        groupMembershipProvider.get(),
        analyticsProvider.get(),
        scanRecorderProvider.get(),
        eventLoggerProvider.get(),
        summaryBuilderProvider.get(),
        scanStatusSourceProvider.get(),
        scanResultsProvider.get(),
        delegateProvider.get(),
        packageInspectorProvider.get());
  }

  public static ScanEventReporter_Factory create(
      Provider<rx.subjects.PublishSubject<ThreatEvent>> eventSinkProvider,
      Provider<ComponentSettings> componentSettingsProvider,
      Provider<GroupMembership> groupMembershipProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SecurityStatusObservable> scanRecorderProvider,
      Provider<EventStore> eventLoggerProvider,
      Provider<PackageEventTracker> summaryBuilderProvider,
      Provider<Clock> scanStatusSourceProvider,
      Provider<ThreatRepository> scanResultsProvider,
      Provider<ScanEventListener> delegateProvider,
      Provider<PackageInspector> packageInspectorProvider) {
    // Adds no checks beyond the constructor; a null provider is noticed only when get calls it.
    return new ScanEventReporter_Factory(
        eventSinkProvider,
        componentSettingsProvider,
        groupMembershipProvider,
        analyticsProvider,
        scanRecorderProvider,
        eventLoggerProvider,
        summaryBuilderProvider,
        scanStatusSourceProvider,
        scanResultsProvider,
        delegateProvider,
        packageInspectorProvider);
  }
}
