/*
 * Reports the safe Wi-Fi feature's engagement state. It is always available, never dismissed and
 * emits no engagement events. It is recorded only when the user is a group member and the probing
 * settings store reports the feature enabled.
 */
package com.peltara.advisor.provider;

import com.peltara.app.membership.GroupMembership;
import com.peltara.featureengagement.FeatureEngagementEvent;
import com.peltara.featureengagement.FeatureEngagementSource;
import com.peltara.networksecurity.provider.ProbingSettingsStore;

/** Represents the Safe Wi-Fi feature. */
public class SafeWifiAdvisor implements FeatureEngagementSource {
    private final ProbingSettingsStore settingsStore;
    private final GroupMembership userState;

    public SafeWifiAdvisor(ProbingSettingsStore settingsStore, GroupMembership userState) {
        this.settingsStore = settingsStore;
        this.userState = userState;
    }

    @Override
    public String getFeatureName() {
        return "safe_wifi";
    }

    @Override
    public rx.Observable<FeatureEngagementEvent> getEngagementEvents() {
        return rx.Observable.empty();
    }

    @Override
    public boolean isDismissed() {
        return false;
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public boolean isRecorded() {
        // The && short-circuits. For non-members settingsStore.get() is never called and the
        // result is false.
        return userState.isMember() && settingsStore.get().isEnabled();
    }
}
