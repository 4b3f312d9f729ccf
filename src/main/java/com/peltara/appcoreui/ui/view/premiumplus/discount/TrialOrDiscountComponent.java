/*
 * Injects a TrialOrOrDiscountActivity; its builder takes a TrialOrDiscountModule before the
 * component is built.
 */
package com.peltara.appcoreui.ui.view.premiumplus.discount;

import com.peltara.component.ComponentBuilder;

public interface TrialOrDiscountComponent {
    void inject(TrialOrOrDiscountActivity activity);

    interface Builder extends ComponentBuilder<TrialOrDiscountComponent> {
        Builder module(TrialOrDiscountModule module);
    }
}
