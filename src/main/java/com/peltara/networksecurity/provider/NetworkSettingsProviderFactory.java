/*
 * Supplies a GroupMembership. get() takes a ValueLookup from its provider and passes it, through
 * the static provideNetworkSettings, to the module's provideSafeWifiUpsellGroup. A null return
 * from the module throws a NullPointerException with the message below.
 */
package com.peltara.networksecurity.provider;

import com.peltara.app.membership.GroupMembership;
import com.peltara.y0.n.providers.ValueLookup;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkSettingsProviderFactory implements Factory<GroupMembership> {
    private final NetworkSecurityModule module;
    private final Provider<ValueLookup> provider;

    public NetworkSettingsProviderFactory(NetworkSecurityModule module, Provider<ValueLookup> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public GroupMembership get() {
        // The ValueLookup is fetched anew on each get(), so the result reflects whatever instance
        // the provider returns at that time.
        return NetworkSettingsProviderFactory.provideNetworkSettings(module, provider.get());
    }

    public static NetworkSettingsProviderFactory create(NetworkSecurityModule module,
        Provider<ValueLookup> provider) {
        return new NetworkSettingsProviderFactory(module, provider);
    }

    public static GroupMembership provideNetworkSettings(NetworkSecurityModule instance,
        ValueLookup lptValueLookup) {
        return Preconditions.checkNotNull(instance.provideSafeWifiUpsellGroup(lptValueLookup),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
