/*
 * Builds an EventStore from a DatabaseHelper and a PackageEventTracker taken from the two
 * providers. Nothing is cached, so each get() pulls both providers again and returns a new store
 * with its own empty listener list.
 */
package com.peltara.eventstore;

import com.peltara.plugin.security.internal.db.DatabaseHelper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EventStoreFactory implements Factory<EventStore> {
    private final Provider<DatabaseHelper> databaseHelperProvider;

    private final Provider<PackageEventTracker> packageProvider;

    public EventStoreFactory(
            Provider<DatabaseHelper> databaseHelperProvider,
            Provider<PackageEventTracker> packageProvider) {
        this.databaseHelperProvider = databaseHelperProvider;
        this.packageProvider = packageProvider;
    }

    public static EventStoreFactory create(
            Provider<DatabaseHelper> databaseHelperProvider,
            Provider<PackageEventTracker> packageProvider) {
        return new EventStoreFactory(databaseHelperProvider, packageProvider);
    }

    @Override
    public EventStore get() {
        return new EventStore(databaseHelperProvider.get(), packageProvider.get());
    }
}
