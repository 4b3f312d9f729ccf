/*
 * Reports the system advisor feature's engagement state. It is always available, never dismissed
 * and emits no engagement events. It is recorded only when the user is a group member and root
 * detection settings report the feature enabled.
 */
package com.peltara.advisor.provider;

import com.peltara.app.membership.GroupMembership;
import com.peltara.rootdetection.feature.RootDetectionSettings;
import com.peltara.featureengagement.FeatureEngagementEvent;
import com.peltara.featureengagement.FeatureEngagementSource;

/** Represents the System Advisor feature. */
public class SystemAdvisor implements FeatureEngagementSource {

    private final RootDetectionSettings rootDetectionSettings;
    private final GroupMembership userState;

    public SystemAdvisor(
            RootDetectionSettings rootDetectionSettings, GroupMembership userState) {
        this.rootDetectionSettings = rootDetectionSettings;
        this.userState = userState;
    }

    @Override
    public String getFeatureName() {
        return "system_advisor";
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
        // The && short-circuits, so root detection settings are queried only for members. Unlike
        // the store-backed advisors, isEnabled() is called directly on the settings object rather
        // than through a get().
        return userState.isMember() && rootDetectionSettings.isEnabled();
    }
}
