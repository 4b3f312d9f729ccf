/*
 * Contract for a configuration-selectable promotion screen: it exposes its display model and
 * whether it may be dismissed.
 */
package com.peltara.plugin.ui.common.promotion.screen;

import com.peltara.plugin.ui.common.configuration.ConfigurationSource;

/**
 * Model for Partnership Promotion/Invitation Screen
 *
 */

public interface PromotionScreen extends ConfigurationSource {

    PromotionScreenModel getModel();

    boolean isDismissable();
}
