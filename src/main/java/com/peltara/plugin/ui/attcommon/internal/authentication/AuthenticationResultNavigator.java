/*
 * Turns an authentication type into a follow-up step and tells the caller whether the screen
 * should finish. resolve records the start of onboarding registration, then branches on the type:
 * it continues onboarding, shows an ineligible or authentication error, or starts registration.
 * Registration always passes this object as the callback, and only when the registration-enabled
 * group includes the user.
 */
package com.peltara.plugin.ui.attcommon.internal.authentication;

import com.peltara.analytics2.AnalyticsEvent;
import com.peltara.app.membership.GroupMembership;
import com.peltara.attsn.ui.policy.FinishPolicy;
import com.peltara.attsn.ui.policy.FinishPolicyResolver;
import com.peltara.modules.business.common.events.EventListener;
import com.peltara.common.ui.shared.registration.RegistrationCallback;
import com.peltara.attsn.ui.tracking.EventTracker;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AuthenticationResultNavigator implements FinishPolicyResolver, RegistrationCallback {

    private final Logger logger = LoggerFactory.getLogger(AuthenticationResultNavigator.class);

    private final GroupMembership registrationEnabled;
    private final GroupMembership carrierAgnosticGroup;
    private final VoltePolicy voltePolicy;
    private final AuthenticationView navigationView;
    private final EventTracker analytics;
    private final ErrorHandler errorHandler;
    private final EventListener registrationStarter;

    AuthenticationResultNavigator(GroupMembership carrierAgnosticGroup, VoltePolicy voltePolicy, AuthenticationView navigationView, EventTracker analytics, ErrorHandler errorHandler, EventListener registrationStarter, GroupMembership registrationEnabled) {
        this.carrierAgnosticGroup = carrierAgnosticGroup;
        this.voltePolicy = voltePolicy;
        this.navigationView = navigationView;
        this.analytics = analytics;
        this.errorHandler = errorHandler;
        this.registrationStarter = registrationStarter;
        this.registrationEnabled = registrationEnabled;
    }

    /**
     * When registration is disabled this does nothing at all, with no fallback step.
     */
    private void startRegistration() {
        if (registrationEnabled.isMember()) {
            registrationStarter.onEvent(this);
        }
    }

    /**
     * Unlike startRegistration, this falls back to the view's next step when registration is
     * disabled.
     */
    private void proceedOnboarding() {
        if (registrationEnabled.isMember()) {
            registrationStarter.onEvent(this);
        } else {
            navigationView.showNextStep();
        }
    }

    @Override
    public FinishPolicy resolve(VoltePolicy.AuthType authType) {
        logger.info("[Auth type in AuthenticationResultNavigatorImpl] {}", authType);
        // The start is tracked for every type, including ERROR and LINE_NOT_ELIGIBLE.
        analytics.trackProcessWithData("Perform Registration during Onboarding", AnalyticsEvent.EventAction.STARTED);
        // Default result. Every branch that does not return early finishes the screen.
        FinishPolicy finishPolicy = FinishPolicy.MUST_FINISH;
        switch (authType) {
            // Enrolled types and NONE continue onboarding and end with MUST_FINISH.
            case PREMIUM_ENROLLED:
            case BASIC_ENROLLED:
            case NONE:
                proceedOnboarding();
                break;
            // Shows the ineligible state taken from the VoLTE policy, records the page, and keeps
            // the screen open.
            case LINE_NOT_ELIGIBLE:
                errorHandler.showIneligible(voltePolicy.getIneligibleState());
                analytics.trackPage("Ineligible User");
                return FinishPolicy.MUST_NOT_FINISH;
            // Returns MUST_FINISH even when registration is disabled and nothing else is shown.
            case BASIC_ELIGIBLE:
            case PREMIUM_ELIGIBLE:
                startRegistration();
                return finishPolicy;
            // Keeps the screen open so the authentication error stays visible.
            case ERROR:
                errorHandler.showAuthError();
                return FinishPolicy.MUST_NOT_FINISH;
            // Any other type starts registration only when the user is in the carrier-agnostic
            // group and the policy marks the type as VoLTE-ineligible. Otherwise no action is
            // taken and the method still returns MUST_FINISH.
            default:
                if (carrierAgnosticGroup.isMember() && voltePolicy.isVolteIneligible(authType)) {
                    logger.info("[mCarrierAgnosticUiEnabledGroup and isVoLTInEligibleAuthType]");
                    startRegistrationAfterVolte();
                    return FinishPolicy.MUST_FINISH;
                }
        }
        return finishPolicy;
    }

    /**
     * Acts the same way as startRegistration: it registers only when enabled and does nothing
     * otherwise.
     */
    private void startRegistrationAfterVolte() {
        if (registrationEnabled.isMember()) {
            registrationStarter.onEvent(this);
        }
    }
}
