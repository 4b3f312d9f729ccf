/*
 * Declares the injector for ActivatedInsuranceDetailsActivity, built through a Builder that must
 * receive an ActivatedInsuranceDetailsModule before build.
 */
package com.peltara.identityprotectionuiview.insurance.activated;

import com.peltara.component.ComponentBuilder;

public interface ActivatedInsuranceDetailsComponent {
    void inject(ActivatedInsuranceDetailsActivity activity);

    interface Builder extends ComponentBuilder<ActivatedInsuranceDetailsComponent> {
        Builder module(ActivatedInsuranceDetailsModule module);
    }
}
