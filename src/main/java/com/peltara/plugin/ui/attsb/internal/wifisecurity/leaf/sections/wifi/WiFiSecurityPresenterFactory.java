package com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.sections.wifi;

import com.peltara.networksecurity.provider.DateProvider;
import com.peltara.networksecurity.provider.NetworkInfoProvider;
import com.peltara.networksecurity.provider.ProbingSettingsStore;
import com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.sections.SectionDisplay;
import com.peltara.networksecurity.network.NetworkMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Builds a new WiFiSecurityPresenter on every get(); nothing is cached.
 */
public final class WiFiSecurityPresenterFactory implements Factory<WiFiSecurityPresenter> {
	private final Provider<SectionDisplay> viewProvider;
	private final Provider<NetworkMonitor> networkMonitorProvider;
	private final Provider<NetworkInfoProvider> moduleProvider;
	private final Provider<Scheduler> statusSourceProvider;
	private final Provider<Scheduler> ioSchedulerProvider;
	private final Provider<WiFiSecurityStateMapper> mainSchedulerProvider;
	private final Provider<ProbingSettingsStore> stateMapperProvider;
	private final Provider<DateProvider> networkStatusMonitorProvider;

	/**
	 * Arguments are stored by position in the order the fields are declared.
	 */
	public WiFiSecurityPresenterFactory(Provider<SectionDisplay> viewProvider,
										Provider<NetworkMonitor> networkMonitorProvider,
										Provider<NetworkInfoProvider> moduleProvider,
										Provider<Scheduler> statusSource,
										Provider<Scheduler> settingsProvider,
										Provider<WiFiSecurityStateMapper> wifi,
										Provider<ProbingSettingsStore> metricsProvider,
										Provider<DateProvider> netStatusProvider) {
		this.viewProvider = viewProvider;
		this.networkMonitorProvider = networkMonitorProvider;
		this.moduleProvider = moduleProvider;
		this.statusSourceProvider = statusSource;
		this.ioSchedulerProvider = settingsProvider;
		this.mainSchedulerProvider = wifi;
		this.stateMapperProvider = metricsProvider;
		this.networkStatusMonitorProvider = netStatusProvider;
	}

	public static WiFiSecurityPresenterFactory create(Provider<SectionDisplay> viewProvider,
												 Provider<NetworkMonitor> networkMonitorProvider,
												 Provider<NetworkInfoProvider> moduleProvider,
												 Provider<Scheduler> statusSourceProvider,
												 Provider<Scheduler> ioSchedulerProvider,
												 Provider<WiFiSecurityStateMapper> mainSchedulerProvider,
												 Provider<ProbingSettingsStore> stateMapperProvider,
												 Provider<DateProvider> networkStatusMonitorProvider) {
		return new WiFiSecurityPresenterFactory(viewProvider, networkMonitorProvider, moduleProvider, statusSourceProvider, ioSchedulerProvider, mainSchedulerProvider, stateMapperProvider, networkStatusMonitorProvider);
	}

	@Override
	public WiFiSecurityPresenter get() {
		// Arguments go to the presenter's constructor by position. The order is view, network
		// monitor, network info provider, io scheduler, main scheduler, state mapper, settings
		// store, date provider, so reordering the fields or the parameters changes which
		// dependency lands where.
		return new WiFiSecurityPresenter(this.viewProvider.get(), this.networkMonitorProvider.get(),
				this.moduleProvider.get(),
				this.statusSourceProvider.get(), this.ioSchedulerProvider.get(),
				this.mainSchedulerProvider.get(), this.stateMapperProvider.get(), this.networkStatusMonitorProvider.get());
	}
}
