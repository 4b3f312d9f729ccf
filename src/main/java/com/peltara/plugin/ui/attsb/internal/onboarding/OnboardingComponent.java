/*
 * Component contract for onboarding: the Builder takes an OnboardingModule, and inject() fills in
 * an OnboardingActivity's dependencies.
 */
package com.peltara.plugin.ui.attsb.internal.onboarding;

import com.peltara.component.ComponentBuilder;

public interface OnboardingComponent {

    /**
     * Builder for a {@link OnboardingComponent}
     */
    interface Builder extends ComponentBuilder<OnboardingComponent> {

        Builder onboardingModule(OnboardingModule onboardingModule);
    }

    void inject(OnboardingActivity activity);
}
