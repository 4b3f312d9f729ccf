/*
 * Injection component for the premium info activity that is also a PremiumInfoView; its builder
 * takes a presenter module and a view module.
 */
package com.peltara.appcoreui.ui.view.premium.info;

import com.peltara.component.ComponentBuilder;

public interface PremiumInfoComponent extends PremiumInfoView {

    void inject(PremiumInfoActivity activity);

    interface Builder extends ComponentBuilder<PremiumInfoComponent> {
        Builder presenterModule(PremiumInfoPresenter module);

        Builder viewModule(PremiumInfoViewModule module);
    }
}
