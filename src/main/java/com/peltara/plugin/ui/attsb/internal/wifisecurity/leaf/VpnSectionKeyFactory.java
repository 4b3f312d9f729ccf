/*
 * Supplies the VPN section's builder for dependency injection. get() pulls the ComponentBindings
 * registry from its provider, and the leaf module looks up the entry keyed by
 * VpnSectionComponent.Builder.
 */
package com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf;

import com.peltara.component.ComponentBindings;
import com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.sections.SectionView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VpnSectionKeyFactory implements Factory<SectionView.SectionBuilder<?>> {
    private final WiFiSecurityLeafModule module;
    private final Provider<ComponentBindings> registryProvider;

    public VpnSectionKeyFactory(WiFiSecurityLeafModule module, Provider<ComponentBindings> registry) {
        this.module = module;
        this.registryProvider = registry;
    }

    @Override
    public SectionView.SectionBuilder<?> get() {
        return VpnSectionKeyFactory.provideVpnSectionKey(this.module, this.registryProvider.get());
    }

    public static VpnSectionKeyFactory create(WiFiSecurityLeafModule module, Provider<ComponentBindings> registry) {
        return new VpnSectionKeyFactory(module, registry);
    }

    /**
     * Static, so it can be called with a module and registry directly. A null lookup result is
     * turned into an exception with this message instead of being returned.
     */
    public static SectionView.SectionBuilder<?> provideVpnSectionKey(WiFiSecurityLeafModule module, ComponentBindings registry) {
        return Preconditions.checkNotNull(module.vpnSectionKey(registry), "Cannot return null from a non-@Nullable @Provides method");
    }
}
