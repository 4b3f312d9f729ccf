/*
 * Dagger factory that supplies the Entitlement set from PartnerCommonsModule.entitlementSet, which
 * builds a new empty HashSet each time, so every get call returns a separate mutable set unless a
 * scope caches it.
 */
package com.peltara.plugin.partnercommons;

import com.peltara.plugin.partnercommons.sim.Entitlement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

public final class EntitlementSetFactory implements Factory<Set<Entitlement>> {
    private final PartnerCommonsModule module;

    public EntitlementSetFactory(PartnerCommonsModule module) {
        this.module = module;
    }

    @Override
    public Set<Entitlement> get() {
        return provideEntitlementSet(module);
    }

    public static EntitlementSetFactory create(PartnerCommonsModule module) {
        return new EntitlementSetFactory(module);
    }

    /**
     * Proxies {@link PartnerCommonsModule#entitlementSet()}.
     */
    public static Set<Entitlement> provideEntitlementSet(PartnerCommonsModule instance) {
        // A null from the module method becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.entitlementSet(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
