/*
 * Dagger factory that builds a new SafeBrowsingFeaturePublisher on every get() call from seven
 * providers: three GroupMembership sources, the SafeBrowsingFeatures, a Scheduler, an
 * Observable<Boolean> and an Observable<Void>. No provider is resolved until get() runs.
 */
package com.peltara.safebrowsing3;

import com.peltara.app.membership.GroupMembership;
import com.peltara.safebrowsing.SafeBrowsingFeatures;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Observable;
import rx.Scheduler;

public final class VpnManagerFactory implements Factory<SafeBrowsingFeaturePublisher> {

    /**
     * The three GroupMembership providers share a type, so only their position tells them apart.
     * Their order must match the publisher's constructor, or the memberships would be swapped
     * without any compile error.
     */
    private final Provider<GroupMembership> featureFlagProvider;

    private final Provider<GroupMembership> serviceProvider;

    private final Provider<GroupMembership> settingsProvider;

    private final Provider<SafeBrowsingFeatures> permissionProvider;

    private final Provider<Scheduler> schedulerProvider;

    private final Provider<Observable<Boolean>> stateProvider;

    private final Provider<Observable<Void>> resultProvider;

    public VpnManagerFactory(Provider<GroupMembership> featureFlagProvider, Provider<GroupMembership> serviceProvider, Provider<GroupMembership> settingsProvider, Provider<SafeBrowsingFeatures> permissionProvider, Provider<Scheduler> schedulerProvider, Provider<Observable<Boolean>> stateProvider, Provider<Observable<Void>> resultProvider) {
        this.featureFlagProvider = featureFlagProvider;
        this.serviceProvider = serviceProvider;
        this.settingsProvider = settingsProvider;
        this.permissionProvider = permissionProvider;
        this.schedulerProvider = schedulerProvider;
        this.stateProvider = stateProvider;
        this.resultProvider = resultProvider;
    }

    /**
     * Static equivalent of the constructor, with the same parameter order.
     */
    public static VpnManagerFactory create(Provider<GroupMembership> featureFlagProvider, Provider<GroupMembership> serviceProvider, Provider<GroupMembership> settingsProvider, Provider<SafeBrowsingFeatures> permissionProvider, Provider<Scheduler> schedulerProvider, Provider<Observable<Boolean>> stateProvider, Provider<Observable<Void>> resultProvider) {
        return new VpnManagerFactory(featureFlagProvider, serviceProvider, settingsProvider, permissionProvider, schedulerProvider, stateProvider, resultProvider);
    }

    @Override
    public SafeBrowsingFeaturePublisher get() {
        // Arguments are forwarded in field declaration order.
        return new SafeBrowsingFeaturePublisher(featureFlagProvider.get(), serviceProvider.get(), settingsProvider.get(), permissionProvider.get(), schedulerProvider.get(), stateProvider.get(), resultProvider.get());
    }
}
