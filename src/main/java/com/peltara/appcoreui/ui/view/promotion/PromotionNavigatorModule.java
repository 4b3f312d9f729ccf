/*
 * Binds the PromotionScreenNavigator type to a PromotionNavigator by returning the given instance
 * unchanged.
 */
package com.peltara.appcoreui.ui.view.promotion;

import com.peltara.plugin.ui.common.navigation.PromotionScreenNavigator;

public class PromotionNavigatorModule {
    PromotionScreenNavigator navigator(PromotionNavigator navigatorImpl)
    {
        return navigatorImpl;
    }

}
