/*
 * Presenter for a premium setup leaf, constructed from the leaf and its page model.
 */
package com.peltara.appcoreui.ui.view.premium.setup;

import com.peltara.premium.setup.model.PremiumSetupPageModel;

public class PremiumSetupLeafPresenter {
    public PremiumSetupLeafPresenter(final PremiumSetupLeaf leaf, final PremiumSetupPageModel pageModel){}
}
