/*
 * Injection component for the onboarding activity, built through a builder that accepts an
 * OnBoardingModule.
 */
package com.peltara.appcoreui.ui.view.onboarding;

import com.peltara.component.ComponentBuilder;

public interface OnBoardingComponent {

    void inject(OnBoardingActivity activity);

    interface Builder extends ComponentBuilder<OnBoardingComponent> {
        Builder module(OnBoardingModule module);
    }
}
