/*
 * Drives the VPN disconnect dialog. It logs a view event when shown and an action event for each
 * button. Either button then pushes one null item into a result stream, and the settings button
 * opens system settings first.
 */
package com.peltara.plugin.ui.network.trust.dialog;

import com.peltara.analytics2.Analytics;
import com.peltara.analytics2.AnalyticsEvent;
import com.peltara.plugin.ui.common.navigation.SystemSettingsNavigator;

import rx.Observable;
import rx.subjects.PublishSubject;

public class DisconnectVpnDialogPresenter {
	private final SystemSettingsNavigator navigator;
	private final Analytics analytics;
	/**
	 * A PublishSubject replays nothing, so only observers subscribed through getResult before a
	 * button is pressed see that press.
	 */
	private PublishSubject<Void> resultSubject = PublishSubject.create();

	public DisconnectVpnDialogPresenter(SystemSettingsNavigator navigator, Analytics analytics) {
		this.navigator = navigator;
		this.analytics = analytics;
	}

	public Observable<Void> getResult() {
		return resultSubject;
	}

	public void trackShown() {
		AnalyticsEvent.Builder event = AnalyticsEvent.viewEvent();
		event.setName("Wi-Fi Disconnect Dialog");
		event.addProperty("State", "VPN");
		analytics.track(event.build());
	}

	public void onGoToSettings() {
		trackAction("Go to settings");
		navigator.openSettings();
		resultSubject.onNext((Void) null);
	}

	public void onNotNow() {
		trackAction("Not now");
		resultSubject.onNext((Void) null);
	}

	/**
	 * Action events share their name and State property with the view event from trackShown, so
	 * all of them stay grouped.
	 */
	private void trackAction(String action) {
		AnalyticsEvent.Builder event = AnalyticsEvent.actionEvent();
		event.setName("Wi-Fi Disconnect Dialog");
		event.setAction(action);
		event.addProperty("State", "VPN");
		analytics.track(event.build());
	}
}
