/*
 * Dagger factory that builds a ProtectionToggle from a settings store provider and a membership
 * provider.
 */
package com.peltara.y0.e0.c.protection;

import com.peltara.vpn.settings.model.VpnSettingsStore;
import com.peltara.app.membership.GroupMembership;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProtectionToggleFactory implements Factory<ProtectionToggle> {
    private final Provider<VpnSettingsStore> preferencesProvider;

    private final Provider<GroupMembership> settingsProvider;

    public ProtectionToggleFactory(Provider<VpnSettingsStore> preferencesProvider,
            Provider<GroupMembership> settingsProvider) {
        this.preferencesProvider = preferencesProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public ProtectionToggle get() {
        // Both providers are asked on every call and a new toggle is constructed each time, so two
        // calls give two distinct toggle objects even if the providers hand back the same store.
        return new ProtectionToggle(preferencesProvider.get(), settingsProvider.get());
    }

    /**
     * Static entry point equivalent to the constructor; it only stores the providers and resolves
     * nothing yet.
     */
    public static ProtectionToggleFactory create(Provider<VpnSettingsStore> preferencesProvider,
            Provider<GroupMembership> settingsProvider) {
        return new ProtectionToggleFactory(preferencesProvider, settingsProvider);
    }
}
