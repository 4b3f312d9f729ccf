/*
 * Supplies the promotion-screen bindings: PromotionScreenImpl is exposed as the PromotionScreen,
 * and the same default is paired with a resolver and a set of screens to build an
 * ActiveConfigurationSelector.
 */
package com.peltara.plugin.ui.common.promotion.model.di;

import com.peltara.plugin.ui.common.configuration.ActiveConfigurationResolver;
import com.peltara.plugin.ui.common.configuration.ActiveConfigurationSelector;
import com.peltara.plugin.ui.common.promotion.screen.PromotionScreen;
import com.peltara.plugin.ui.common.promotion.screen.PromotionScreenImpl;

import java.util.Set;

public class ModelModule {

    PromotionScreen provideScreenModel(PromotionScreenImpl defaultScreen) {
        return defaultScreen;
    }

    ActiveConfigurationSelector<PromotionScreen> providePresenter(ActiveConfigurationResolver resolver,
                                                                  Set<PromotionScreen> screens,
                                                                  PromotionScreenImpl defaultScreen) {
        // A new selector is created on every call, and the default screen is passed separately
        // from the set.
        return new ActiveConfigurationSelector<>(resolver, screens, defaultScreen);
    }
}
