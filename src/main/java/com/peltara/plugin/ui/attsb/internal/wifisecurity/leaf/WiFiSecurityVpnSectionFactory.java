/*
 * Supplies the VPN Section for dependency injection. get() takes a section builder from its
 * provider, and the leaf module wraps it in a WiFiSecuritySection with the VPN leaf layout.
 */
package com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf;

import com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.sections.Section;
import com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.sections.SectionView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WiFiSecurityVpnSectionFactory implements Factory<Section> {
    private final WiFiSecurityLeafModule module;
    /**
     * Whichever section builder this provider returns is the one paired with the VPN layout.
     */
    private final Provider<SectionView.SectionBuilder<?>> sectionKeyProvider;

    public WiFiSecurityVpnSectionFactory(WiFiSecurityLeafModule module, Provider<SectionView.SectionBuilder<?>> builder) {
        this.module = module;
        this.sectionKeyProvider = builder;
    }

    @Override
    public Section get() {
        return WiFiSecurityVpnSectionFactory.provideVpnSection(this.module, this.sectionKeyProvider.get());
    }

    public static WiFiSecurityVpnSectionFactory create(WiFiSecurityLeafModule module, Provider<SectionView.SectionBuilder<?>> builder) {
        return new WiFiSecurityVpnSectionFactory(module, builder);
    }

    /**
     * A null section from the module is rejected with this message rather than returned.
     */
    public static Section provideVpnSection(WiFiSecurityLeafModule instance, SectionView.SectionBuilder<?> sectionBuilder) {
        return Preconditions.checkNotNull(instance.vpnSection(sectionBuilder), "Cannot return null from a non-@Nullable @Provides method");
    }
}
