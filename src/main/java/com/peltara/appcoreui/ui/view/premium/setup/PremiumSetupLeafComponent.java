/*
 * Injection component for a premium setup leaf; its builder accepts a PremiumSetupLeafPresenter as
 * the module.
 */
package com.peltara.appcoreui.ui.view.premium.setup;

import com.peltara.component.ComponentBuilder;

public interface PremiumSetupLeafComponent {
    void inject(PremiumSetupLeaf leaf);

    interface Builder extends ComponentBuilder<PremiumSetupLeafComponent> {
        Builder module(PremiumSetupLeafPresenter module);
    }
}
