/*
 * Exposes a TrialOrDiscountLauncher as the OfferSelectionListener that offer screens call, by
 * returning it unchanged.
 */
package com.peltara.appcoreui.ui.view.premiumplus.discount;

import com.peltara.appcoreui.ui.view.main.TrialOrDiscountLauncher;
import com.peltara.plugin.ui.common.offer.selection.OfferSelectionListener;

public class DiscountModule {
    OfferSelectionListener provideDiscountView(TrialOrDiscountLauncher launcher) {
        return launcher;
    }
}
