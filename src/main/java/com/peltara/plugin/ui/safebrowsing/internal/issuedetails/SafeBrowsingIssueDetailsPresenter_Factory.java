package com.peltara.plugin.ui.safebrowsing.internal.issuedetails;

import com.peltara.analytics2.Analytics;
import com.peltara.androidcommons.util.UuidGenerator;
import com.peltara.app.device.DeviceClock;
import com.peltara.plugin.ui.common.time.RelativeTimeFormatter;
import com.peltara.safebrowsing.SafeBrowsingUtils;
import com.peltara.safebrowsingcore.internal.SafeBrowsingEventReporter;
import com.peltara.safebrowsingcore.internal.SafeBrowsingStoreImpl;

import d.c.e_2;

import g.a.a_2;

/**
 * Holds one source per presenter constructor argument and builds a new presenter on each get().
 */
public final class SafeBrowsingIssueDetailsPresenter_Factory implements
		e_2<SafeBrowsingIssueDetailsPresenter> {
	public static SafeBrowsingIssueDetailsPresenter_Factory create(
			a_2<SafeBrowsingIssueDetailsView> viewProvider,
			a_2<SafeBrowsingStoreImpl> actionRecorderProvider,
			a_2<SafeBrowsingIssueDetailsResources> resourcesProvider,
			a_2<SafeBrowsingUtils> urlParserProvider,
			a_2<RelativeTimeFormatter> timeFormatterProvider,
			a_2<SafeBrowsingEventReporter> eventReporterProvider,
			a_2<DeviceClock> clockProvider,
			a_2<UuidGenerator> guidGeneratorProvider,
			a_2<Analytics> analyticsProvider) {
		// Static shortcut for the constructor, with the same parameter order.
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

	@Override
	public SafeBrowsingIssueDetailsPresenter get() {
		// Arguments are positional and must follow the presenter constructor's order, view first
		// and Analytics last.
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

	/**
	 * Only stores the sources. None is read until get().
	 */
	public SafeBrowsingIssueDetailsPresenter_Factory(
			a_2<SafeBrowsingIssueDetailsView> viewProvider,
			a_2<SafeBrowsingStoreImpl> actionRecorderProvider,
			a_2<SafeBrowsingIssueDetailsResources> resourcesProvider,
			a_2<SafeBrowsingUtils> urlParserProvider,
			a_2<RelativeTimeFormatter> timeFormatterProvider,
			a_2<SafeBrowsingEventReporter> eventReporterProvider,
			a_2<DeviceClock> clockProvider,
			a_2<UuidGenerator> guidGeneratorProvider,
			a_2<Analytics> analyticsProvider) {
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
	 * Declared after the methods, which Java allows. The constructor assigns all nine.
	 */
	private final a_2<SafeBrowsingIssueDetailsView> viewProvider;
	private final a_2<SafeBrowsingStoreImpl> actionRecorderProvider;
	private final a_2<SafeBrowsingIssueDetailsResources> resourcesProvider;
	private final a_2<SafeBrowsingUtils> urlParserProvider;
	private final a_2<RelativeTimeFormatter> timeFormatterProvider;
	private final a_2<SafeBrowsingEventReporter> eventReporterProvider;
	private final a_2<DeviceClock> clockProvider;
	private final a_2<UuidGenerator> guidGeneratorProvider;
	private final a_2<Analytics> analyticsProvider;
}
