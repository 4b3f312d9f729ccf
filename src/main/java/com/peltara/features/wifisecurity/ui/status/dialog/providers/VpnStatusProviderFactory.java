/*
 * Dagger factory for VpnStatusProvider. The constructor and create() only store four providers.
 * Each get() calls every provider once and passes the results positionally, so the order must
 * match the VpnStatusProvider constructor: membership, state store, connection source, settings
 * store. Each call returns a new provider object.
 */
package com.peltara.features.wifisecurity.ui.status.dialog.providers;

import com.peltara.app.membership.GroupMembership;
import com.peltara.vpn.core.VpnConnectionSource;
import com.peltara.vpn.core.VpnStateStore;
import com.peltara.vpn.settings.model.VpnSettingsStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VpnStatusProviderFactory implements Factory<VpnStatusProvider> {
    private final Provider<GroupMembership> connectivityProvider;

    private final Provider<VpnStateStore> vpnStateSourceProvider;

    private final Provider<VpnConnectionSource> vpnStateStreamProvider;

    private final Provider<VpnSettingsStore> unlockStateProvider;

    public VpnStatusProviderFactory(Provider<GroupMembership> connectivityProvider,
            Provider<VpnStateStore> vpnStateSourceProvider,
            Provider<VpnConnectionSource> vpnStateStreamProvider,
            Provider<VpnSettingsStore> unlockStateProvider) {
        this.connectivityProvider = connectivityProvider;
        this.vpnStateSourceProvider = vpnStateSourceProvider;
        this.vpnStateStreamProvider = vpnStateStreamProvider;
        this.unlockStateProvider = unlockStateProvider;
    }

    /**
     * Static equivalent of the constructor, taking the same four providers in the same order.
     */
    public static VpnStatusProviderFactory create(Provider<GroupMembership> connectivityProvider,
            Provider<VpnStateStore> vpnStateSourceProvider,
            Provider<VpnConnectionSource> vpnStateStreamProvider,
            Provider<VpnSettingsStore> unlockStateProvider) {
        return new VpnStatusProviderFactory(connectivityProvider, vpnStateSourceProvider, vpnStateStreamProvider, unlockStateProvider);
    }

    @Override
    public VpnStatusProvider get() {
        // All four provider lookups happen on each get(), so a provider that is not scoped
        // supplies a new dependency every time.
        return new VpnStatusProvider(connectivityProvider.get(), vpnStateSourceProvider.get(), vpnStateStreamProvider.get(), unlockStateProvider.get());
    }
}
