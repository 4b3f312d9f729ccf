/*
 * Backs the trust-network dialog, whose VPN or Wi-Fi variant is chosen by the isVpn flag on each
 * call. It picks title and message strings, logs analytics and reports the user's choice on a
 * result stream. Not now emits at once, while Trust passes on only what VpnDisconnectFlow emits.
 */
package com.peltara.plugin.ui.network.trust.dialog;

import android.app.Activity;

import com.peltara.analytics2.Analytics;
import com.peltara.analytics2.AnalyticsEvent;
import com.peltara.plugin.ui.network.trust.VpnDisconnectFlow;

import rx.Observable;
import rx.Subscription;
import rx.subjects.PublishSubject;

public class TrustDialogPresenter {
	private final TrustDialogStrings strings;
	private final Activity activity;
	private final Analytics analytics;
	private final VpnDisconnectFlow disconnectFlow;
	private PublishSubject<Void> resultSubject = PublishSubject.create();

	public TrustDialogPresenter(
			Analytics analytics,
			TrustDialogStrings strings,
			Activity activity,
			VpnDisconnectFlow disconnectFlow
	) {
		this.analytics = analytics;
		this.strings = strings;
		this.activity = activity;
		this.disconnectFlow = disconnectFlow;
	}

	public Observable<Void> getResult() {
		return resultSubject;
	}

	/**
	 * isVpn is unboxed, so a null argument throws NullPointerException; the same holds for every
	 * Boolean-taking method here.
	 */
	public String getMessage(Boolean isVpn) {
		return isVpn
				? activity.getString(strings.getVpnMessage())
				: activity.getString(strings.getWifiMessage());
	}

	public void onNotNow(Boolean isVpn) {
		trackAction(isVpn, "Not now");
		resultSubject.onNext((Void) null);
	}

	/**
	 * The cast selects the Observer overload, so the subject receives the flow's item and its
	 * completion. If the flow emits nothing, the subject emits nothing either. The returned
	 * Subscription lets the caller drop a run that is still pending.
	 */
	public Subscription onTrust(Boolean isVpn) {
		trackAction(isVpn, "Trust");
		return disconnectFlow.disconnect().subscribe((rx.Observer<Void>) resultSubject);
	}

	public String getTitle(Boolean isVpn) {
		return isVpn
				? activity.getString(strings.getVpnTitle())
				: activity.getString(strings.getWifiTitle());
	}

	public void trackShown() {
		AnalyticsEvent.Builder event = AnalyticsEvent.viewEvent();
		event.setName("Wi-Fi Trust Dialog");
		analytics.track(event.build());
	}

	private void trackAction(Boolean isVpn, String action) {
		AnalyticsEvent.Builder event = AnalyticsEvent.actionEvent();
		event.setName("Wi-Fi Trust Dialog");
		event.setAction(action);
		event.addProperty("State", isVpn ? "VPN" : "Wi-Fi");
		analytics.track(event.build());
	}

}
