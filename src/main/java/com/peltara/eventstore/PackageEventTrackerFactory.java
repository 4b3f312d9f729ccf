/*
 * Supplies PackageEventTracker instances by pulling a PackageManager and a ThreatStringResolver
 * from their providers and passing them to the constructor. Nothing is cached: each get() asks
 * both providers again and returns a new tracker.
 */
package com.peltara.eventstore;

import android.content.pm.PackageManager;

import com.peltara.events3.ThreatStringResolver;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PackageEventTrackerFactory implements Factory<PackageEventTracker> {
    private final Provider<PackageManager> packageManagerProvider;

    private final Provider<ThreatStringResolver> infoProvider;

    public PackageEventTrackerFactory(Provider<PackageManager> packageManagerProvider,
            Provider<ThreatStringResolver> infoProvider) {
        this.packageManagerProvider = packageManagerProvider;
        this.infoProvider = infoProvider;
    }

    public static PackageEventTrackerFactory create(Provider<PackageManager> packageManagerProvider,
            Provider<ThreatStringResolver> infoProvider) {
        return new PackageEventTrackerFactory(packageManagerProvider, infoProvider);
    }

    @Override
    public PackageEventTracker get() {
        return new PackageEventTracker(packageManagerProvider.get(), infoProvider.get());
    }
}
