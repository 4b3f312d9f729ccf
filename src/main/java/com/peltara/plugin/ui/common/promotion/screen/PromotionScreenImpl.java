/*
 * Fixed promotion screen that wraps one PromotionScreenModel, reports the DEFAULT configuration
 * id, and cannot be dismissed.
 */
package com.peltara.plugin.ui.common.promotion.screen;

import com.peltara.plugin.ui.common.configuration.ConfigurationId;

public class PromotionScreenImpl implements PromotionScreen {

    private final PromotionScreenModel model;

    /**
     * Package-private, so code outside this package cannot call it; PromotionScreenImplFactory, in
     * this package, does.
     */
    PromotionScreenImpl(PromotionScreenModel model) {
        this.model = model;
    }

    @Override
    public ConfigurationId getConfigurationId() {
        return ConfigurationId.DEFAULT;
    }

    @Override
    public PromotionScreenModel getModel() {
        return model;
    }
    @Override
    public boolean isDismissable() {
        return false;
    }
}
