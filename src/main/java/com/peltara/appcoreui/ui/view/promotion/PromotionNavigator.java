/*
 * Opens PromotionActivity from the application context when asked to show a promotion. It does so
 * only if the active PromotionScreen from the selector reports itself dismissable.
 */
package com.peltara.appcoreui.ui.view.promotion;

import android.app.Application;
import android.content.Intent;

import com.peltara.plugin.ui.common.configuration.ActiveConfigurationSelector;
import com.peltara.plugin.ui.common.promotion.screen.PromotionScreen;
import com.peltara.plugin.ui.common.navigation.PromotionScreenNavigator;

public class PromotionNavigator implements PromotionScreenNavigator {
    private Application application;
    private final ActiveConfigurationSelector<PromotionScreen> promotionStatus;


    PromotionNavigator(Application application, ActiveConfigurationSelector<PromotionScreen> promotionStatus) {
        this.application = application;
        this.promotionStatus = promotionStatus;
    }

    @Override
    public void showPromotion() {
        // The active screen is looked up on each call; when it is not dismissable the call does
        // nothing.
        if(promotionStatus.getActive().isDismissable()) {
            Intent intent = new Intent(application, PromotionActivity.class);
            // Starting from the Application context requires NEW_TASK. CLEAR_TOP with SINGLE_TOP
            // brings an existing PromotionActivity forward instead of stacking a copy.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            application.startActivity(intent);
        }
    }
}
