/*
 * Callback receiving a chosen offer's sku string and its OfferType.
 */
package com.peltara.plugin.ui.common.offer.selection;

import com.peltara.plugin.ui.common.offer.OfferType;

public interface OfferSelectionListener {

    void onOfferSelected(String sku, OfferType offerType);
}
