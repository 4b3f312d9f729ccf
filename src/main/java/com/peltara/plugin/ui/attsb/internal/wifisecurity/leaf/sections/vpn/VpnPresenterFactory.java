/*
 * Builds VpnSection instances for dependency injection. The factory keeps eight providers. Every
 * call to get asks each one for a value and passes the results positionally into a new VpnSection,
 * so nothing is cached between calls. The static create method produces the same factory as the
 * constructor; neither does any work beyond storing the providers.
 */
package com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.sections.vpn;

import com.peltara.vpn.settings.model.VpnSettingsStore;
import com.peltara.features.wifisecurity.ui.status.dialog.resolver.WifiSecurityStatusResolver;
import com.peltara.features.network.vpn.state.VpnStateListener;
import com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.sections.SectionDisplay;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

import com.peltara.plugin.ui.common.time.RelativeTimeFormatter;

public final class VpnPresenterFactory implements Factory<VpnSection> {
	/**
	 * Source of the display that the built section receives as its first constructor argument.
	 */
	private final Provider<SectionDisplay> viewProvider;
	private final Provider<WifiSecurityStatusResolver> statusProvider;
	private final Provider<Scheduler> ioSchedulerProvider;
	private final Provider<Scheduler> mainSchedulerProvider;
	private final Provider<VpnStateMapper> stateMapperProvider;
	private final Provider<VpnSettingsStore> settingsStoreProvider;
	private final Provider<VpnStateListener> stateListenerProvider;
	private final Provider<RelativeTimeFormatter> timeFormatterProvider;

	public VpnPresenterFactory(Provider<SectionDisplay> viewProvider, Provider<WifiSecurityStatusResolver> statusProvider,
                               Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider,
                               Provider<VpnStateMapper> stateMapperProvider, Provider<VpnSettingsStore> settingsStoreProvider,
                               Provider<VpnStateListener> stateListenerProvider, Provider<RelativeTimeFormatter> timeFormatterProvider) {
		this.viewProvider = viewProvider;
		this.statusProvider = statusProvider;
		this.ioSchedulerProvider = ioSchedulerProvider;
		this.mainSchedulerProvider = mainSchedulerProvider;
		this.stateMapperProvider = stateMapperProvider;
		this.settingsStoreProvider = settingsStoreProvider;
		this.stateListenerProvider = stateListenerProvider;
		this.timeFormatterProvider = timeFormatterProvider;
	}

	public static VpnPresenterFactory create(Provider<SectionDisplay> viewProvider, Provider<WifiSecurityStatusResolver> statusProvider,
                                        Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider,
                                        Provider<VpnStateMapper> stateMapperProvider, Provider<VpnSettingsStore> settingsStoreProvider,
                                        Provider<VpnStateListener> stateListenerProvider, Provider<RelativeTimeFormatter> timeFormatterProvider) {
		// Arguments keep the constructor's order; swapping the two Scheduler providers here would
		// still compile but would give the section the wrong schedulers.
		return new VpnPresenterFactory(viewProvider, statusProvider, ioSchedulerProvider, mainSchedulerProvider, stateMapperProvider, settingsStoreProvider, stateListenerProvider, timeFormatterProvider);
	}

	@Override
	public VpnSection get() {
		// Returns a new VpnSection per call; the argument order must match the VpnSection
		// constructor, since the two Scheduler values cannot be told apart by type.
		return new VpnSection(this.viewProvider.get(), this.statusProvider.get(), this.ioSchedulerProvider.get(), this.mainSchedulerProvider.get(), this.stateMapperProvider.get(), this.settingsStoreProvider.get(), this.stateListenerProvider.get(), this.timeFormatterProvider.get());
	}
}
