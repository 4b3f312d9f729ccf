/*
 * Dagger Factory that builds an IgnoredEventReporter from four injected dependencies: the threat
 * repository, an EventStore, a PackageEventTracker and a ThreatEvent PublishSubject. Each get()
 * draws from every provider at that moment and constructs a new reporter. Whether those
 * dependencies are shared across reporters depends on the providers' scope.
 */
package com.peltara.events3;

import com.peltara.eventstore.EventStore;
import com.peltara.eventstore.PackageEventTracker;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ThreatRemovalServiceFactory implements Factory<IgnoredEventReporter> {
    private final Provider<ThreatRepository> threatRepositoryProvider;

    /**
     * Despite its name, this supplies the EventStore.
     */
    private final Provider<EventStore> removalConfigProvider;

    /**
     * Despite its name, this supplies the PackageEventTracker.
     */
    private final Provider<PackageEventTracker> scanSettingsProvider;

    /**
     * Supplies an RxJava PublishSubject of ThreatEvent. A PublishSubject only delivers items
     * emitted after a subscriber joins, so any subscriber must attach before events are pushed.
     */
    private final Provider<rx.subjects.PublishSubject<ThreatEvent>> listenersProvider;

    public ThreatRemovalServiceFactory(Provider<ThreatRepository> threatRepositoryProvider, Provider<EventStore> removalConfigProvider, Provider<PackageEventTracker> scanSettingsProvider, Provider<rx.subjects.PublishSubject<ThreatEvent>> listenersProvider) {
        this.threatRepositoryProvider = threatRepositoryProvider;
        this.removalConfigProvider = removalConfigProvider;
        this.scanSettingsProvider = scanSettingsProvider;
        this.listenersProvider = listenersProvider;
    }

    /**
     * Static creation hook, equivalent to calling the constructor with the same four providers.
     */
    public static ThreatRemovalServiceFactory create(Provider<ThreatRepository> threatRepositoryProvider, Provider<EventStore> removalConfigProvider, Provider<PackageEventTracker> scanSettingsProvider, Provider<rx.subjects.PublishSubject<ThreatEvent>> listenersProvider) {
        return new ThreatRemovalServiceFactory(threatRepositoryProvider, removalConfigProvider, scanSettingsProvider, listenersProvider);
    }

    @Override
    public IgnoredEventReporter get() {
        // The arguments follow the IgnoredEventReporter constructor order: repository, event
        // store, tracker, subject. Reordering them would pass the wrong dependencies.
        return new IgnoredEventReporter(threatRepositoryProvider.get(), removalConfigProvider.get(), scanSettingsProvider.get(), listenersProvider.get());
    }
}
