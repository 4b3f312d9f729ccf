/*
 * Supplies the MITM section's builder for dependency injection. get() fetches the
 * ComponentBindings registry from its provider and asks the WiFi security leaf module to look up
 * the builder registered under MitmSectionComponent.Builder.
 */
package com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf;

import com.peltara.component.ComponentBindings;
import com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.sections.SectionView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MitmSectionKeyFactory implements Factory<SectionView.SectionBuilder<?>> {
    private final WiFiSecurityLeafModule module;
    private final Provider<ComponentBindings> registryProvider;

    public MitmSectionKeyFactory(WiFiSecurityLeafModule module, Provider<ComponentBindings> registry) {
        this.module = module;
        this.registryProvider = registry;
    }

    @Override
    public SectionView.SectionBuilder<?> get() {
        return MitmSectionKeyFactory.provideMitmSectionKey(this.module, this.registryProvider.get());
    }

    public static MitmSectionKeyFactory create(WiFiSecurityLeafModule module, Provider<ComponentBindings> registry) {
        return new MitmSectionKeyFactory(module, registry);
    }

    /**
     * If the module's lookup returns null, checkNotNull throws with the message given here rather
     * than passing null on to whoever builds the section.
     */
    public static SectionView.SectionBuilder<?> provideMitmSectionKey(WiFiSecurityLeafModule module, ComponentBindings registry) {
        return Preconditions.checkNotNull(module.mitmSectionKey(registry), "Cannot return null from a non-@Nullable @Provides method");
    }
}
