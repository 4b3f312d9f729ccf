package com.peltara.plugin.ui.common.navigation;

/**
 * Opens the promotion screen of the active configuration.
 */
public interface PromotionScreenNavigator {

    void showPromotion();
}
