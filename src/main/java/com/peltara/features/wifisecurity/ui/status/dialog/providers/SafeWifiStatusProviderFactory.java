/*
 * Dagger factory for SafeWifiStatusProvider. It stores the two providers and resolves neither
 * until get(). Each get() calls both providers once and builds a new SafeWifiStatusProvider from
 * the membership and settings store they return at that moment.
 */
package com.peltara.features.wifisecurity.ui.status.dialog.providers;

import com.peltara.app.membership.GroupMembership;
import com.peltara.networksecurity.provider.ProbingSettingsStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SafeWifiStatusProviderFactory implements Factory<SafeWifiStatusProvider> {
    private final Provider<GroupMembership> connectivityProvider;

    private final Provider<ProbingSettingsStore> unlockStateProvider;

    public SafeWifiStatusProviderFactory(Provider<GroupMembership> connectivityProvider, Provider<ProbingSettingsStore> unlockStateProvider) {
        this.connectivityProvider = connectivityProvider;
        this.unlockStateProvider = unlockStateProvider;
    }

    /**
     * Static equivalent of the constructor, taking the providers in the same order.
     */
    public static SafeWifiStatusProviderFactory create(Provider<GroupMembership> connectivityProvider, Provider<ProbingSettingsStore> unlockStateProvider) {
        return new SafeWifiStatusProviderFactory(connectivityProvider, unlockStateProvider);
    }

    @Override
    public SafeWifiStatusProvider get() {
        // Argument order is membership first, then the probing settings store, matching the
        // SafeWifiStatusProvider constructor.
        return new SafeWifiStatusProvider(connectivityProvider.get(), unlockStateProvider.get());
    }
}
