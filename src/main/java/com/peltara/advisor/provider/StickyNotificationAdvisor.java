/*
 * Reports the sticky notification feature's engagement state from a single toggle. Availability
 * and recorded both mirror toggleable.isEnabled(), with no membership check. It is never dismissed
 * and emits no engagement events.
 */
package com.peltara.advisor.provider;

import com.peltara.plugin.ui.common.toggle.Toggleable;
import com.peltara.featureengagement.FeatureEngagementEvent;
import com.peltara.featureengagement.FeatureEngagementSource;

/** Represents the sticky notification feature. */
public class StickyNotificationAdvisor implements FeatureEngagementSource {
    private final Toggleable toggleable;

    public StickyNotificationAdvisor(Toggleable toggleable) {
        this.toggleable = toggleable;
    }

    @Override
    public boolean isAvailable() {
        // The toggle gates availability as well, so when it is off the feature is both unavailable
        // and unrecorded.
        return toggleable.isEnabled();
    }

    @Override
    public boolean isRecorded() {
        return toggleable.isEnabled();
    }

    @Override
    public String getFeatureName() {
        return "sticky_notification";
    }

    @Override
    public rx.Observable<FeatureEngagementEvent> getEngagementEvents() {
        return rx.Observable.empty();
    }

    @Override
    public boolean isDismissed() {
        return false;
    }
}
