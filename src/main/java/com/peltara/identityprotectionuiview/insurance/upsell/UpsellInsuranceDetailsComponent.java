/*
 * Declares the injector for UpsellInsuranceDetailsActivity; its Builder takes an
 * UpsellInsuranceDetailsModule, which the activity creates with itself before build.
 */
package com.peltara.identityprotectionuiview.insurance.upsell;

import com.peltara.component.ComponentBuilder;

public interface UpsellInsuranceDetailsComponent {
    void inject(UpsellInsuranceDetailsActivity activity);

    interface Builder extends ComponentBuilder<UpsellInsuranceDetailsComponent> {
        Builder module(UpsellInsuranceDetailsModule module);
    }
}
