/*
 * Dagger factory that builds a new RiskyConfigInitializer on each get() call from four providers:
 * the params sender, the risky-config listener, the scheduler used for the membership
 * subscription, and the membership source itself.
 */
package com.peltara.riskyconfig.impl.init;

import com.peltara.app.membership.GroupMembership;
import com.peltara.riskyconfig.RiskyConfigListener;
import com.peltara.riskyconfig.RiskyConfigParamsListener;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class RiskyConfigInitializerFactory implements Factory<RiskyConfigInitializer> {
    private final Provider<RiskyConfigParamsListener> senderProvider;

    private final Provider<RiskyConfigListener> listenerProvider;

    private final Provider<Scheduler> schedulerProvider;

    private final Provider<GroupMembership> featureFlagProvider;

    /**
     * The providers are only stored here; none is resolved until get() runs.
     */
    public RiskyConfigInitializerFactory(Provider<RiskyConfigParamsListener> senderProvider, Provider<RiskyConfigListener> listenerProvider, Provider<Scheduler> schedulerProvider, Provider<GroupMembership> featureFlagProvider) {
        this.senderProvider = senderProvider;
        this.listenerProvider = listenerProvider;
        this.schedulerProvider = schedulerProvider;
        this.featureFlagProvider = featureFlagProvider;
    }

    /**
     * Static equivalent of the constructor, taking the providers in the same order.
     */
    public static RiskyConfigInitializerFactory create(Provider<RiskyConfigParamsListener> senderProvider, Provider<RiskyConfigListener> listenerProvider, Provider<Scheduler> schedulerProvider, Provider<GroupMembership> featureFlagProvider) {
        return new RiskyConfigInitializerFactory(senderProvider, listenerProvider, schedulerProvider, featureFlagProvider);
    }

    @Override
    public RiskyConfigInitializer get() {
        // Each call resolves all four providers again, so any sharing of instances depends on how
        // those providers are bound.
        return new RiskyConfigInitializer(senderProvider.get(), listenerProvider.get(), schedulerProvider.get(), featureFlagProvider.get());
    }
}
