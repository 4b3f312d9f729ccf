package com.peltara.plugin.ui.attcommon.internal.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.peltara.analytics2.NoAnalytics;
import com.peltara.app.membership.InvariantGroup;
import com.peltara.attsn.ui.policy.FinishPolicy;
import com.peltara.attsn.ui.tracking.EventTracker;
import com.peltara.modules.business.common.events.Event;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class AuthenticationResultNavigatorTest {

    private final List<Event> registrations = new ArrayList<>();
    private final List<Object> errors = new ArrayList<>();
    private int nextSteps;

    private AuthenticationResultNavigator navigator(boolean registrationEnabled, boolean carrierAgnostic, boolean volteCapable) {
        ErrorHandler errorHandler = new ErrorHandler() {
            @Override
            public void showIneligible(VoltePolicy.IneligibleState state) {
                errors.add(state);
            }

            @Override
            public void showAuthError() {
                errors.add("auth");
            }
        };
        return new AuthenticationResultNavigator(InvariantGroup.of(carrierAgnostic),
                new VoltePolicy(InvariantGroup.of(volteCapable)), () -> nextSteps++,
                new EventTracker(new NoAnalytics()), errorHandler, registrations::add, InvariantGroup.of(registrationEnabled));
    }

    @Test
    public void enrolledLineMovesOnboardingOnAndFinishes() {
        assertEquals(FinishPolicy.MUST_FINISH, navigator(false, false, true).resolve(VoltePolicy.AuthType.BASIC_ENROLLED));
        assertEquals(1, nextSteps);
        assertTrue(registrations.isEmpty());
    }

    @Test
    public void ineligibleLineKeepsTheErrorScreenOpen() {
        assertEquals(FinishPolicy.MUST_NOT_FINISH, navigator(true, false, false).resolve(VoltePolicy.AuthType.LINE_NOT_ELIGIBLE));
        assertEquals(VoltePolicy.IneligibleState.ASK_TO_ADD_VOLTE, errors.get(0));
        assertTrue(registrations.isEmpty());
    }

    @Test
    public void volteIneligibleLineRegistersOnlyForCarrierAgnosticMembers() {
        assertEquals(FinishPolicy.MUST_FINISH, navigator(true, false, true).resolve(VoltePolicy.AuthType.VOLTE_NOT_ENABLED));
        assertTrue(registrations.isEmpty());
        assertEquals(FinishPolicy.MUST_FINISH, navigator(true, true, true).resolve(VoltePolicy.AuthType.VOLTE_NOT_ENABLED));
        assertEquals(1, registrations.size());
    }
}
