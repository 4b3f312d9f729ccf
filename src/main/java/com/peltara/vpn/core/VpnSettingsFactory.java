/*
 * Injection factory for the VPN GroupMembership. Each call to get pulls a ValueLookup from its
 * provider and passes it to the module's provideSettings.
 */
package com.peltara.vpn.core;

import com.peltara.app.membership.GroupMembership;
import com.peltara.y0.n.providers.ValueLookup;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VpnSettingsFactory implements Factory<GroupMembership> {

    private final VpnModule module;

    private final Provider<ValueLookup> provider;

    public VpnSettingsFactory(VpnModule module, Provider<ValueLookup> provider) {
        this.module = module;
        this.provider = provider;
    }

    public GroupMembership get() {
        return provideSettings(module, provider.get());
    }

    public static VpnSettingsFactory create(VpnModule module, Provider<ValueLookup> provider) {
        return new VpnSettingsFactory(module, provider);
    }

    /**
     * Uses the module's return value, the entry found under the key vpn. It throws
     * NullPointerException with the given message if the lookup yielded null.
     */
    public static GroupMembership provideSettings(VpnModule instance, ValueLookup lookup) {
        GroupMembership groupMembership = instance.provideSettings(lookup);

        Preconditions.checkNotNull(groupMembership, "Cannot return null from a non-@Nullable @Provides method");
        return groupMembership;
    }
}
