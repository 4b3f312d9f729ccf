package com.peltara.appcoreui.ui.view.premium.info;

import com.peltara.plugin.ui.common.offer.selection.OfferSelectionListener;

/**
 * Sets the premium info screen's offer listener, which its upgrade button calls.
 */
public final class PremiumInfoActivity_MembersInjector {
    private PremiumInfoActivity_MembersInjector() {
    }

    public static void injectOfferSelectionListener(PremiumInfoActivity instance, OfferSelectionListener listener) {
        instance.offerSelectionListener = listener;
    }
}
