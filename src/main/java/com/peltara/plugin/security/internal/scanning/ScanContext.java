/*
 * Answers scan-setting queries by combining live isMember() results from the injected group
 * memberships. Nothing is cached, so each query reflects membership at the moment it is called.
 * Eligibility and enablement both reduce to the first-and-second check, so changing that check
 * changes both answers.
 */
package com.peltara.plugin.security.internal.scanning;

import com.peltara.events3.ProtectionConfigStore;
import com.peltara.app.membership.GroupMembership;
import com.peltara.scan.callback.ScanSettings;
import org.slf4j.LoggerFactory;

public class ScanContext implements ScanSettings {

    private final GroupMembership firstMembership;
    private final GroupMembership secondMembership;
    private final GroupMembership thirdMembership;
    private final GroupMembership fourthMembership;

    public ScanContext(ProtectionConfigStore protectionConfigStore, GroupMembership firstMembershipImpl, GroupMembership secondMembershipImpl, GroupMembership thirdMembershipImpl, GroupMembership fourthMembershipImpl) {
        LoggerFactory.getLogger(ScanContext.class);
        this.firstMembership = firstMembershipImpl;
        this.secondMembership = secondMembershipImpl;
        this.fourthMembership = fourthMembershipImpl;
        this.thirdMembership = thirdMembershipImpl;
    }

    @Override
    public boolean isEligible() {
        return isFirstAndSecondMember();
    }

    @Override
    public boolean isSecondAndFourthMember() {
        // The && short-circuits: when the second membership is false, the fourth is never queried
        // and the result is false.
        return secondMembership.isMember() && fourthMembership.isMember();
    }

    @Override
    public boolean isFourthMember() {
        return fourthMembership.isMember();
    }

    @Override
    public boolean isFirstAndSecondMember() {
        // Example: first true and second false gives false; only both true gives true.
        return firstMembership.isMember() && secondMembership.isMember();
    }

    @Override
    public boolean isEnabled() {
        return isFirstAndSecondMember();
    }
}
