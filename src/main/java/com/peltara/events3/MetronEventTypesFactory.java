/*
 * Supplies the CapabilityProvider that SecurityEventsModule declares, through a Dagger Factory.
 * The instance form and the static form both route through provideMetronEventTypes, so the null
 * check applies either way.
 */
package com.peltara.events3;

import com.peltara.provider.capability.CapabilityProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MetronEventTypesFactory implements Factory<CapabilityProvider> {
    private final SecurityEventsModule module;

    public MetronEventTypesFactory(SecurityEventsModule module) {
        this.module = module;
    }

    public static MetronEventTypesFactory create(SecurityEventsModule module) {
        return new MetronEventTypesFactory(module);
    }

    public static CapabilityProvider provideMetronEventTypes(SecurityEventsModule instance) {
        // Dagger's checkNotNull throws a NullPointerException with this message if the module
        // returns null, so get() never hands out null.
        return Preconditions.checkNotNull(instance.provideMetronEventTypes(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CapabilityProvider get() {
        return provideMetronEventTypes(module);
    }
}
