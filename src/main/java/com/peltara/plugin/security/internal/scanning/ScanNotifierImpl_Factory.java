/*
 * Dagger factory that builds a new ScanNotifierImpl on each get(), drawing the subject, status
 * observable, event store and package event tracker from their providers at that moment. Whether
 * notifiers share one status subject, and so one stream, depends on how the subject provider is
 * scoped, since this class adds no caching. create() is a static shorthand for the constructor.
 */
package com.peltara.plugin.security.internal.scanning;

import com.peltara.events3.RemovalProgress;
import com.peltara.eventstore.EventStore;
import com.peltara.eventstore.PackageEventTracker;
import com.peltara.plugin.security.internal.SecurityStatusObservable;

import dagger.internal.Factory;
import javax.inject.Provider;

import rx.subjects.BehaviorSubject;

public final class ScanNotifierImpl_Factory implements Factory<ScanNotifierImpl> {
  private final Provider<BehaviorSubject<RemovalProgress>> statusSubjectProvider;

  private final Provider<SecurityStatusObservable> statusObservableProvider;

  private final Provider<EventStore> eventStoreProvider;

  private final Provider<PackageEventTracker> packageEventTrackerProvider;

  public ScanNotifierImpl_Factory(
      Provider<BehaviorSubject<RemovalProgress>> statusSubjectProvider,
      Provider<SecurityStatusObservable> statusObservableProvider,
      Provider<EventStore> eventStoreProvider,
      Provider<PackageEventTracker> packageEventTrackerProvider) {
    this.statusSubjectProvider = statusSubjectProvider;
    this.statusObservableProvider = statusObservableProvider;
    this.eventStoreProvider = eventStoreProvider;
    this.packageEventTrackerProvider = packageEventTrackerProvider;
  }

  @Override
  public ScanNotifierImpl get() {
    // Arguments follow the ScanNotifierImpl constructor order; all four types differ, so a
    // mismatch would fail to compile.
    return new ScanNotifierImpl(
        statusSubjectProvider.get(),
        statusObservableProvider.get(),
        eventStoreProvider.get(),
        packageEventTrackerProvider.get());
  }

  public static ScanNotifierImpl_Factory create(
      Provider<BehaviorSubject<RemovalProgress>> statusSubjectProvider,
      Provider<SecurityStatusObservable> statusObservableProvider,
      Provider<EventStore> eventStoreProvider,
      Provider<PackageEventTracker> packageEventTrackerProvider) {
    return new ScanNotifierImpl_Factory(
        statusSubjectProvider,
        statusObservableProvider,
        eventStoreProvider,
        packageEventTrackerProvider);
  }
}
