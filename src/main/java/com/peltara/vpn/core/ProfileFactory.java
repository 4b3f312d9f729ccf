/*
 * Injection factory that builds the connection-details subject from a VpnStateStore. Each call to
 * get fetches the store from its provider and delegates to provideProfile, which calls the
 * module's toVpnProfileRequest.
 */
package com.peltara.vpn.core;

import com.peltara.vpn.sdk.client.api.VpnConnectionDetails;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProfileFactory implements Factory<rx.subjects.BehaviorSubject<VpnConnectionDetails>> {
    private final VpnModule module;
    private final Provider<VpnStateStore> provider;

    public ProfileFactory(VpnModule module, Provider<VpnStateStore> provider) {
        this.module = module;
        this.provider = provider;
    }

    public rx.subjects.BehaviorSubject<VpnConnectionDetails> get() {
        return provideProfile(module, provider.get());
    }

    public static ProfileFactory create(VpnModule module, Provider<VpnStateStore> provider) {
        return new ProfileFactory(module, provider);
    }

    /**
     * Each call to the module creates a new BehaviorSubject seeded from the store's current
     * values. A null return is rejected with a NullPointerException carrying the given message.
     */
    public static rx.subjects.BehaviorSubject<VpnConnectionDetails> provideProfile(VpnModule instance, VpnStateStore vpnStateStore) {
        rx.subjects.BehaviorSubject<VpnConnectionDetails> vpnStatusSubject = instance.toVpnProfileRequest(vpnStateStore);

        Preconditions.checkNotNull(vpnStatusSubject, "Cannot return null from a non-@Nullable @Provides method");
        return vpnStatusSubject;
    }
}
