package com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.sections.vpn;

import com.peltara.vpn.settings.model.VpnSettingsStore;
import com.peltara.features.wifisecurity.ui.status.dialog.resolver.WifiSecurityStatusResolver;
import com.peltara.features.network.vpn.state.VpnStateListener;
import com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.sections.SectionDisplay;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

import com.peltara.plugin.ui.common.time.RelativeTimeFormatter;

/**
 * Builds a new VpnSection on every get(); nothing is cached.
 */
public final class VpnPresenterFactory implements Factory<VpnSection> {
	private final Provider<SectionDisplay> viewProvider;
	private final Provider<WifiSecurityStatusResolver> statusProvider;
	private final Provider<Scheduler> ioSchedulerProvider;
	private final Provider<Scheduler> mainSchedulerProvider;
	private final Provider<VpnStateMapper> moduleProvider;
	private final Provider<VpnSettingsStore> metricsProvider;
	private final Provider<VpnStateListener> settingsProvider;
	private final Provider<RelativeTimeFormatter> stringsProvider;

	public VpnPresenterFactory(Provider<SectionDisplay> viewProvider, Provider<WifiSecurityStatusResolver> statusProvider,
                               Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider,
                               Provider<VpnStateMapper> moduleProvider, Provider<VpnSettingsStore> metricsProvider,
                               Provider<VpnStateListener> settingsProvider, Provider<RelativeTimeFormatter> stringsProvider) {
		this.viewProvider = viewProvider;
		this.statusProvider = statusProvider;
		this.ioSchedulerProvider = ioSchedulerProvider;
		this.mainSchedulerProvider = mainSchedulerProvider;
		this.moduleProvider = moduleProvider;
		this.metricsProvider = metricsProvider;
		this.settingsProvider = settingsProvider;
		this.stringsProvider = stringsProvider;
	}

	public static VpnPresenterFactory create(Provider<SectionDisplay> viewProvider, Provider<WifiSecurityStatusResolver> statusProvider,
                                        Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider,
                                        Provider<VpnStateMapper> moduleProvider, Provider<VpnSettingsStore> metricsProvider,
                                        Provider<VpnStateListener> settingsProvider, Provider<RelativeTimeFormatter> stringsProvider) {
		return new VpnPresenterFactory(viewProvider, statusProvider, ioSchedulerProvider, mainSchedulerProvider, moduleProvider, metricsProvider, settingsProvider, stringsProvider);
	}

	@Override
	public VpnSection get() {
		// Arguments go to the VpnSection constructor by position. The order is view, status
		// resolver, io scheduler, main scheduler, state mapper, settings store, state listener,
		// time formatter, so the field order and the constructor must stay in step.
		return new VpnSection(this.viewProvider.get(), this.statusProvider.get(), this.ioSchedulerProvider.get(), this.mainSchedulerProvider.get(), this.moduleProvider.get(), this.metricsProvider.get(), this.settingsProvider.get(), this.stringsProvider.get());
	}
}
