package com.peltara.plugin.ui.common.offer;

/**
 * An identifier of the offer.
 */
public enum OfferType {
    /**
     * NONE means no offer applies. Each other value pairs a plan tier with a discount or a trial.
     */
    NONE, PREMIUM_DISCOUNT, PREMIUM_TRIAL, PREMIUM_PLUS_DISCOUNT, PREMIUM_PLUS_TRIAL
}
