/*
 * Builds WiFiSecurityPresenter instances for dependency injection. Each call to get asks all eight
 * providers for a value and hands the values to a new presenter in constructor order. Every
 * presenter therefore gets whatever its providers return at that moment, and nothing is cached
 * here. The static create method only wraps the constructor.
 */
package com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.sections.wifi;

import com.peltara.networksecurity.provider.DateProvider;
import com.peltara.networksecurity.provider.NetworkInfoProvider;
import com.peltara.networksecurity.provider.ProbingSettingsStore;
import com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.sections.SectionDisplay;
import com.peltara.networksecurity.network.NetworkMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class WiFiSecurityPresenterFactory implements Factory<WiFiSecurityPresenter> {
	private final Provider<SectionDisplay> viewProvider;
	/**
	 * The monitor that the presenter starts from its start method.
	 */
	private final Provider<NetworkMonitor> networkMonitorProvider;
	private final Provider<NetworkInfoProvider> networkInfoProviderProvider;
	/**
	 * Two providers of the same Scheduler type: the first feeds the presenter's subscribeOn
	 * scheduler and the second its observeOn scheduler, so their order matters.
	 */
	private final Provider<Scheduler> ioSchedulerProvider;
	private final Provider<Scheduler> mainSchedulerProvider;
	private final Provider<WiFiSecurityStateMapper> stateMapperProvider;
	private final Provider<ProbingSettingsStore> settingsProvider;
	/**
	 * Supplies the date stream that the presenter shows while no network is connected.
	 */
	private final Provider<DateProvider> dateProviderProvider;

	public WiFiSecurityPresenterFactory(Provider<SectionDisplay> viewProvider,
										Provider<NetworkMonitor> networkMonitorProvider,
										Provider<NetworkInfoProvider> networkInfoProviderProvider,
										Provider<Scheduler> ioSchedulerProvider,
										Provider<Scheduler> mainSchedulerProvider,
										Provider<WiFiSecurityStateMapper> stateMapperProvider,
										Provider<ProbingSettingsStore> settingsProvider,
										Provider<DateProvider> dateProviderProvider) {
		this.viewProvider = viewProvider;
		this.networkMonitorProvider = networkMonitorProvider;
		this.networkInfoProviderProvider = networkInfoProviderProvider;
		this.ioSchedulerProvider = ioSchedulerProvider;
		this.mainSchedulerProvider = mainSchedulerProvider;
		this.stateMapperProvider = stateMapperProvider;
		this.settingsProvider = settingsProvider;
		this.dateProviderProvider = dateProviderProvider;
	}

	public static WiFiSecurityPresenterFactory create(Provider<SectionDisplay> viewProvider,
												 Provider<NetworkMonitor> networkMonitorProvider,
												 Provider<NetworkInfoProvider> networkInfoProviderProvider,
												 Provider<Scheduler> ioSchedulerProvider,
												 Provider<Scheduler> mainSchedulerProvider,
												 Provider<WiFiSecurityStateMapper> stateMapperProvider,
												 Provider<ProbingSettingsStore> settingsProvider,
												 Provider<DateProvider> dateProviderProvider) {
		return new WiFiSecurityPresenterFactory(viewProvider, networkMonitorProvider, networkInfoProviderProvider, ioSchedulerProvider, mainSchedulerProvider, stateMapperProvider, settingsProvider, dateProviderProvider);
	}

	@Override
	public WiFiSecurityPresenter get() {
		// Returns a new presenter per call; the two Scheduler arguments are told apart only by
		// position, and swapping them would run the view updates on the IO scheduler.
		return new WiFiSecurityPresenter(this.viewProvider.get(), this.networkMonitorProvider.get(),
				this.networkInfoProviderProvider.get(),
				this.ioSchedulerProvider.get(), this.mainSchedulerProvider.get(),
				this.stateMapperProvider.get(), this.settingsProvider.get(), this.dateProviderProvider.get());
	}
}
