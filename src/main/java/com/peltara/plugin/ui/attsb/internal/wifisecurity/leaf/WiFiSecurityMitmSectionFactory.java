package com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf;

import com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.sections.Section;
import com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.sections.SectionView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the man-in-the-middle section by passing the builder from sectionKeyProvider to the module.
 */
public final class WiFiSecurityMitmSectionFactory implements Factory<Section> {
    private final WiFiSecurityLeafModule module;
    private final Provider<SectionView.SectionBuilder<?>> sectionKeyProvider;

    public WiFiSecurityMitmSectionFactory(WiFiSecurityLeafModule module, Provider<SectionView.SectionBuilder<?>> builder) {
        this.module = module;
        this.sectionKeyProvider = builder;
    }

    @Override
    public Section get() {
        return WiFiSecurityMitmSectionFactory.provideMitmSection(this.module, this.sectionKeyProvider.get());
    }

    public static WiFiSecurityMitmSectionFactory create(WiFiSecurityLeafModule module, Provider<SectionView.SectionBuilder<?>> builder) {
        return new WiFiSecurityMitmSectionFactory(module, builder);
    }

    /**
     * If mitmSection returns null, this throws NullPointerException with this message instead of
     * handing null to dependents.
     */
    public static Section provideMitmSection(WiFiSecurityLeafModule instance, SectionView.SectionBuilder<?> sectionBuilder) {
        return Preconditions.checkNotNull(instance.mitmSection(sectionBuilder), "Cannot return null from a non-@Nullable @Provides method");
    }
}
