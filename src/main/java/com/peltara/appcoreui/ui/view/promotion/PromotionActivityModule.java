/*
 * Offers one PromotionActivity under two types, Activity and PromotionScreenView, and both methods
 * return the same instance. Their package-private access limits callers to this package, where its
 * factories live.
 */
package com.peltara.appcoreui.ui.view.promotion;

import android.app.Activity;

import com.peltara.plugin.ui.common.promotion.PromotionScreenPresenter;

public class PromotionActivityModule {

    private final PromotionActivity activity;

    public PromotionActivityModule(PromotionActivity activity) {
        this.activity = activity;
    }

    Activity provideActivity()
    {
        return activity;
    }

    PromotionScreenPresenter.PromotionScreenView provideNavigatorHost()
    {
        return activity;
    }
}
