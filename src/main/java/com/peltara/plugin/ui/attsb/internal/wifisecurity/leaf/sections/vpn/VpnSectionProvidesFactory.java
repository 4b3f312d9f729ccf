/*
 * Exposes a VpnSection as the generic Section binding: get takes a VpnSection from the provider,
 * passes it to the module, then returns that same object typed as Section.
 */
package com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.sections.vpn;

import com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.sections.Section;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VpnSectionProvidesFactory implements Factory<Section> {
	private final VpnSectionModule module;
	private final Provider<VpnSection> sectionProvider;

	public VpnSectionProvidesFactory(VpnSectionModule module, Provider<VpnSection> provider) {
		this.module = module;
		this.sectionProvider = provider;
	}

	public static VpnSectionProvidesFactory create(VpnSectionModule module, Provider<VpnSection> provider) {
		return new VpnSectionProvidesFactory(module, provider);
	}

	/**
	 * The argument is cast to VpnSection before the module sees it, so any other type fails with
	 * ClassCastException; a null passes the cast and reaches the module, then fails the non-null
	 * check with the shown message.
	 */
	public static Section provideSection(VpnSectionModule module, Object section) {
		module.provideSection((VpnSection) section);
		return (Section) Preconditions.checkNotNull(section, "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public Section get() {
		return provideSection(this.module, this.sectionProvider.get());
	}
}
