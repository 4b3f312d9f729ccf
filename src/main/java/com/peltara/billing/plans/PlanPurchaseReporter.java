/*
 * Turns a completed plan purchase into one analytics event. reportPurchase picks the event action
 * from the tier and the billing period, and sendEvent builds a PROCESS-severity event that carries
 * the plan name and passes it to Analytics.
 */
package com.peltara.billing.plans;

import android.text.TextUtils;

import com.peltara.analytics2.Analytics;
import com.peltara.analytics2.AnalyticsEvent;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PlanPurchaseReporter {
	private static final Logger LOG = LoggerFactory.getLogger(PlanPurchaseReporter.class);
	private final Analytics analytics;

	public PlanPurchaseReporter(Analytics analytics) {
		this.analytics = analytics;
	}

	/**
	 * planName is attached as the "planName" property.
	 */
	private void sendEvent(String eventAction, String planName) {
		AnalyticsEvent.Builder builder = AnalyticsEvent.builder();
		builder.severity(AnalyticsEvent.EventSeverity.PROCESS);
		builder.action(eventAction);
		builder.property("planName", planName);
		analytics.trackEvent(builder.build());
	}

	public void reportPurchase(String planName, String tier, String periodName) {

		// This check only logs at debug level. The method goes on to the tier comparison whatever
		// the result.
		if (TextUtils.isEmpty(planName) || TextUtils.isEmpty(tier) || TextUtils.isEmpty(periodName)) {
			LOG.debug("either plan name or tier or periodName is empty");
		}
		// Tier matching is exact and case-sensitive, so "Premium" falls to the invalid-tier
		// branch.
		if (tier.equals("premium_plus")) {
			// Only "year" in any letter case counts as yearly. Every other period, such as
			// "month", reports a monthly purchase. For example, tier "premium" with period "Year"
			// sends "Premium Yearly Plan_Purchased".
			if(periodName.toLowerCase().equalsIgnoreCase("year")) {
				sendEvent("Premium Plus Yearly Plan_Purchased", planName);
			} else {
				sendEvent("Premium Plus Monthly Plan_Purchased", planName);
			}
		} else if (tier.equals("premium")) {
			if(periodName.toLowerCase().equalsIgnoreCase("year")) {
				sendEvent("Premium Yearly Plan_Purchased", planName);
			} else {
				sendEvent("Premium Monthly Plan_Purchased", planName);
			}
		} else {
			// Unknown tiers send no event and are only logged.
			LOG.debug("Invalid tier " + tier);
		}
	}
}
