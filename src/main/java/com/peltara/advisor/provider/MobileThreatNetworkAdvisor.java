/*
 * Reports the mobile threat network feature's engagement state. It is always available, never
 * dismissed and emits no engagement events. It is recorded only when the user is a group member
 * and the protection config's notify flag is on.
 */
package com.peltara.advisor.provider;

import com.peltara.app.membership.GroupMembership;
import com.peltara.featureengagement.FeatureEngagementEvent;
import com.peltara.featureengagement.FeatureEngagementSource;
import com.peltara.events3.ProtectionConfigStore;

/** Represents the Mobile Threat Network feature. */
public class MobileThreatNetworkAdvisor implements FeatureEngagementSource {

    private final ProtectionConfigStore securityState;
    private final GroupMembership userState;

    public MobileThreatNetworkAdvisor(ProtectionConfigStore securityState, GroupMembership userState) {
        this.securityState = securityState;
        this.userState = userState;
    }

    @Override
    public String getFeatureName() {
        return "mobile_threat_network";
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
        // The && short-circuits. A non-member yields false without securityState.get() being
        // called, so the notify flag matters only for members.
        return userState.isMember() && securityState.get().isNotifyEnabled();
    }
}
