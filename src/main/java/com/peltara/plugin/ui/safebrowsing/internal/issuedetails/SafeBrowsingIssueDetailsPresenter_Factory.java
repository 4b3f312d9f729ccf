/*
 * Supplies SafeBrowsingIssueDetailsPresenter instances to Dagger from nine providers, one per
 * constructor parameter. Construction only stores the providers. get resolves every one of them at
 * call time and passes the results by position, so their order must stay aligned with the
 * presenter constructor. The same set of providers can serve any number of get calls.
 */
package com.peltara.plugin.ui.safebrowsing.internal.issuedetails;

import com.peltara.analytics2.Analytics;
import com.peltara.androidcommons.util.UuidGenerator;
import com.peltara.app.device.DeviceClock;
import com.peltara.plugin.ui.common.time.RelativeTimeFormatter;
import com.peltara.safebrowsing.SafeBrowsingUtils;
import com.peltara.safebrowsingcore.internal.SafeBrowsingEventReporter;
import com.peltara.safebrowsingcore.internal.SafeBrowsingStoreImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SafeBrowsingIssueDetailsPresenter_Factory implements
		Factory<SafeBrowsingIssueDetailsPresenter> {
	/**
	 * Static shortcut for the constructor below; it takes the same providers in the same order and
	 * adds no checks.
	 */
	public static SafeBrowsingIssueDetailsPresenter_Factory create(
			Provider<SafeBrowsingIssueDetailsView> viewProvider,
			Provider<SafeBrowsingStoreImpl> actionRecorderProvider,
			Provider<SafeBrowsingIssueDetailsResources> resourcesProvider,
			Provider<SafeBrowsingUtils> urlParserProvider,
			Provider<RelativeTimeFormatter> timeFormatterProvider,
			Provider<SafeBrowsingEventReporter> eventReporterProvider,
			Provider<DeviceClock> clockProvider,
			Provider<UuidGenerator> guidGeneratorProvider,
			Provider<Analytics> analyticsProvider) {
		return new SafeBrowsingIssueDetailsPresenter_Factory(
				viewProvider,
				actionRecorderProvider,
				resourcesProvider,
				urlParserProvider,
				timeFormatterProvider,
				eventReporterProvider,
				clockProvider,
				guidGeneratorProvider,
				analyticsProvider);
	}

	/**
	 * Builds a new presenter on each call. Arguments are evaluated left to right, so if a provider
	 * throws, the later providers are not consulted and no presenter is made.
	 */
	@Override
	public SafeBrowsingIssueDetailsPresenter get() {
		return new SafeBrowsingIssueDetailsPresenter(
				viewProvider.get(),
				actionRecorderProvider.get(),
				resourcesProvider.get(),
				urlParserProvider.get(),
				timeFormatterProvider.get(),
				eventReporterProvider.get(),
				clockProvider.get(),
				guidGeneratorProvider.get(),
				analyticsProvider.get());
	}

	public SafeBrowsingIssueDetailsPresenter_Factory(
			Provider<SafeBrowsingIssueDetailsView> viewProvider,
			Provider<SafeBrowsingStoreImpl> actionRecorderProvider,
			Provider<SafeBrowsingIssueDetailsResources> resourcesProvider,
			Provider<SafeBrowsingUtils> urlParserProvider,
			Provider<RelativeTimeFormatter> timeFormatterProvider,
			Provider<SafeBrowsingEventReporter> eventReporterProvider,
			Provider<DeviceClock> clockProvider,
			Provider<UuidGenerator> guidGeneratorProvider,
			Provider<Analytics> analyticsProvider) {
		this.viewProvider = viewProvider;
		this.actionRecorderProvider = actionRecorderProvider;
		this.resourcesProvider = resourcesProvider;
		this.urlParserProvider = urlParserProvider;
		this.timeFormatterProvider = timeFormatterProvider;
		this.eventReporterProvider = eventReporterProvider;
		this.clockProvider = clockProvider;
		this.guidGeneratorProvider = guidGeneratorProvider;
		this.analyticsProvider = analyticsProvider;
	}

	/**
	 * The fields are declared after the methods, but they are final and assigned in the
	 * constructor, so get always sees all nine providers.
	 */
	private final Provider<SafeBrowsingIssueDetailsView> viewProvider;
	private final Provider<SafeBrowsingStoreImpl> actionRecorderProvider;
	private final Provider<SafeBrowsingIssueDetailsResources> resourcesProvider;
	private final Provider<SafeBrowsingUtils> urlParserProvider;
	private final Provider<RelativeTimeFormatter> timeFormatterProvider;
	private final Provider<SafeBrowsingEventReporter> eventReporterProvider;
	private final Provider<DeviceClock> clockProvider;
	private final Provider<UuidGenerator> guidGeneratorProvider;
	private final Provider<Analytics> analyticsProvider;
}
