/*
 * Exposes the one OnboardingActivity under several types (Activity, AuthenticationCallbacks,
 * AuthenticationView and OnboardingView), so every consumer gets the same object through its own
 * interface. It also builds a LeafStack over the activity's content view and passes a navigator on
 * as a FinishPolicyResolver.
 */
package com.peltara.plugin.ui.attsb.internal.onboarding;

import android.app.Activity;
import android.view.ViewGroup;

import com.peltara.attsn.ui.policy.FinishPolicyResolver;
import com.peltara.plugin.ui.attcommon.internal.authentication.AuthenticationCallbacks;
import com.peltara.plugin.ui.attcommon.internal.authentication.AuthenticationResultNavigator;
import com.peltara.plugin.ui.attcommon.internal.authentication.AuthenticationView;
import com.peltara.plugin.ui.common.leaf.LeafStack;

public class OnboardingModule {
    private final OnboardingActivity activity;

    OnboardingModule(OnboardingActivity activity) {
        this.activity = activity;
    }

    Activity getActivity() {
        return activity;
    }

    AuthenticationCallbacks getAuthenticationView() {
        return activity;
    }

    AuthenticationView getAuthenticationCallbacks() {
        return activity;
    }

    LeafStack createLeafView() {
        // Each call builds a new LeafStack tied to the activity and its android.R.id.content view
        // group.
        return new LeafStack(activity, (ViewGroup) activity.findViewById(android.R.id.content));
    }

    OnboardingView getOnboardingView() {
        return activity;
    }

    /**
     * Returns the navigator unchanged, typed as FinishPolicyResolver.
     */
    FinishPolicyResolver provideAuthentication(AuthenticationResultNavigator authenticationView) {
        return authenticationView;
    }

}
