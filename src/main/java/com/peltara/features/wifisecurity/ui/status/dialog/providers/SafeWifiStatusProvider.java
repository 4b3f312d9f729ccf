/*
 * Reports the "safe_wifi" feature to the feature engagement system. It is always available, never
 * dismissed and never emits engagement events. It counts as recorded only while group membership
 * holds and the probing settings read from ProbingSettingsStore are enabled.
 */
package com.peltara.features.wifisecurity.ui.status.dialog.providers;

import com.peltara.app.membership.GroupMembership;
import com.peltara.featureengagement.FeatureEngagementEvent;
import com.peltara.featureengagement.FeatureEngagementSource;
import com.peltara.networksecurity.provider.ProbingSettingsStore;

import rx.Observable;

public class SafeWifiStatusProvider implements FeatureEngagementSource {
    private final GroupMembership connectivity;
    private final ProbingSettingsStore unlockState;

    public SafeWifiStatusProvider(GroupMembership s, ProbingSettingsStore unlockState) {
        this.connectivity = s;
        this.unlockState = unlockState;
    }

    @Override
    public Observable<FeatureEngagementEvent> getEngagementEvents() {
        // Observable.empty() completes at once without emitting, so subscribers see no events.
        return Observable.empty();
    }

    @Override
    public boolean isRecorded() {
        return connectivity.isMember() && unlockState.get().isEnabled();
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public String getFeatureName() {
        return "safe_wifi";
    }

    @Override
    public boolean isDismissed() {
        return false;
    }
}
