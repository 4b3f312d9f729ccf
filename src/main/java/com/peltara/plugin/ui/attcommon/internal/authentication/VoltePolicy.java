package com.peltara.plugin.ui.attcommon.internal.authentication;

import com.peltara.app.membership.GroupMembership;

/**
 * Decides how authentication results for lines without VoLTE are treated. The auth types are the
 * results AuthenticationResultNavigator maps to a finish policy.
 */
public class VoltePolicy {

    /**
     * Result of authenticating the line.
     */
    public enum AuthType {
        NONE,
        BASIC_ELIGIBLE,
        PREMIUM_ELIGIBLE,
        BASIC_ENROLLED,
        PREMIUM_ENROLLED,
        LINE_NOT_ELIGIBLE,
        VOLTE_NOT_ENABLED,
        VOLTE_NOT_SUPPORTED,
        ERROR
    }

    /**
     * What an ineligible user is asked to do.
     */
    public enum IneligibleState {
        MUST_ENABLE_VOLTE,
        ASK_TO_ADD_VOLTE
    }

    private final GroupMembership volteCapable;

    public VoltePolicy(GroupMembership volteCapable) {
        this.volteCapable = volteCapable;
    }

    public boolean isVolteIneligible(AuthType authType) {
        return authType == AuthType.VOLTE_NOT_ENABLED || authType == AuthType.VOLTE_NOT_SUPPORTED;
    }

    /**
     * A device that can use VoLTE only has to switch it on; any other has to add it to the plan.
     */
    public IneligibleState getIneligibleState() {
        return volteCapable.isMember() ? IneligibleState.MUST_ENABLE_VOLTE : IneligibleState.ASK_TO_ADD_VOLTE;
    }
}
