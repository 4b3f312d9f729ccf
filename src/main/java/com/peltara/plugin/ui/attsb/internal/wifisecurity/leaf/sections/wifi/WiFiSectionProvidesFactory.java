/*
 * Exposes the Wi-Fi presenter as the generic Section binding: get takes a WiFiSecurityPresenter
 * from the provider, passes it to the module, and returns that same object typed as Section.
 */
package com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.sections.wifi;

import com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.sections.Section;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WiFiSectionProvidesFactory implements Factory<Section> {
	private final WiFiSectionModule module;
	private final Provider<WiFiSecurityPresenter> presenterProvider;

	public WiFiSectionProvidesFactory(WiFiSectionModule module, Provider<WiFiSecurityPresenter> provider) {
		this.module = module;
		this.presenterProvider = provider;
	}

	public static WiFiSectionProvidesFactory create(WiFiSectionModule module, Provider<WiFiSecurityPresenter> provider) {
		return new WiFiSectionProvidesFactory(module, provider);
	}

	/**
	 * Any argument other than a WiFiSecurityPresenter fails the cast; a null passes the cast and
	 * reaches the module before the non-null check rejects it.
	 */
	public static Section provideSection(WiFiSectionModule module, Object presenter) {
		module.provideSection((WiFiSecurityPresenter) presenter);
		return (Section) Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public Section get() {
		return provideSection(this.module, this.presenterProvider.get());
	}
}
