/*
 * Reports the privacy advisor feature's engagement state. It is always available, never dismissed
 * and emits no engagement events. It is recorded only when the user is a group member and the
 * settings source currently reports the feature as enabled.
 */
package com.peltara.advisor.provider;

import com.peltara.app.membership.GroupMembership;
import com.peltara.featureengagement.FeatureEngagementEvent;
import com.peltara.featureengagement.FeatureEngagementSource;
import com.peltara.privacy.settings.PrivacyAdvisorSettingsSource;

/** Represents the Privacy Advisor feature. */
public class PrivacyAdvisor implements FeatureEngagementSource {
    private final PrivacyAdvisorSettingsSource settingsSource;
    private final GroupMembership userState;

    public PrivacyAdvisor(
            PrivacyAdvisorSettingsSource settingsSource, GroupMembership userState) {
        this.settingsSource = settingsSource;
        this.userState = userState;
    }

    @Override
    public String getFeatureName() {
        return "privacy_advisor";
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
        // Membership is tested first. Because && short-circuits, the settings source is read only
        // for members, and non-members get false.
        return userState.isMember() && settingsSource.get().getEnabled();
    }
}
