/*
 * Base class for authentication presenters that combines two group-membership checks, a leaf that
 * shows authentication screens, and an event tracker. Subclasses use it to decide whether the SIM
 * or carrier is supported, to reject a foreign SIM, and to record pages, events and
 * service-provider return status through one tracker.
 */
package com.peltara.plugin.ui.attcommon.internal.authentication;

import com.peltara.app.membership.GroupMembership;
import com.peltara.y0.c.errors.ErrorType;
import com.peltara.attsn.ui.tracking.EventTracker;
import com.peltara.plugin.ui.attcommon.internal.authentication.leaf.AuthenticationLeaf;

public abstract class AbstractAuthenticationPresenter {

    private final AuthenticationLeaf leaf;
    private final EventTracker tracker;
    private final GroupMembership simCheck;
    private final GroupMembership carrierCheck;

    /**
     * Takes carrierCheck before simCheck, so callers must pass the two GroupMembership arguments
     * in that order even though the fields are assigned the other way round.
     */
    protected AbstractAuthenticationPresenter(AuthenticationLeaf leaf,
                                              EventTracker tracker,
                                              GroupMembership carrierCheck,
                                              GroupMembership simCheck) {
        this.leaf = leaf;
        this.tracker = tracker;
        this.simCheck = simCheck;
        this.carrierCheck = carrierCheck;
    }

    /**
     * Depends on the SIM membership only; the carrier check plays no part here.
     */
    protected final boolean isCarrierSim() {
        return simCheck.isMember();
    }

    protected final boolean isUnsupportedCarrier() {
        // True only when both checks fail. A carrier SIM is enough on its own: with simCheck true
        // and carrierCheck false, the result is false.
        return !(carrierCheck.isMember() || simCheck.isMember());
    }

    /**
     * Shows the unsupported-SIM screen first and then records it as a page view.
     */
    protected final void rejectForeignSim() {
        leaf.showUnsupportedSim();
        logEvent("Not Acme SIM");
    }

    protected final void logEvent(String msg) {
        tracker.trackPage(msg);
    }

    protected final void logEventDetail(String msg, String detail) {
        tracker.trackEvent(msg, detail);
    }

    /**
     * Sends errorType.toString() as the detail value, so a null errorType throws
     * NullPointerException before anything is tracked.
     */
    protected void logSpStatus(String failureReason, ErrorType errorType) {
        tracker.trackPageWithDetails(failureReason, "SP Return Status", errorType.toString());
    }
}
