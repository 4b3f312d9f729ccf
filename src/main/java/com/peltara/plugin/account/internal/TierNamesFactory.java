/*
 * Supplies the CapabilityProvider that lists tier names, taken from TierProductsModule.tierNames.
 * The module needs no inputs, so this factory holds only the module and no providers.
 */
package com.peltara.plugin.account.internal;

import com.peltara.provider.capability.CapabilityProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TierNamesFactory implements Factory<CapabilityProvider> {
    private final TierProductsModule module;

    public TierNamesFactory(TierProductsModule module) {

        this.module = module;
    }

    @Override
    public CapabilityProvider get() {
        return proxyTierNames(module);
    }

    public static TierNamesFactory create(TierProductsModule module) {

        return new TierNamesFactory(module);
    }

    /**
     * A null from the module fails fast in checkNotNull with a NullPointerException.
     */
    public static CapabilityProvider proxyTierNames(TierProductsModule instance) {
        CapabilityProvider provided = instance.tierNames();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }
}
