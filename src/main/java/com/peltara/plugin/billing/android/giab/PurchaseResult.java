package com.peltara.plugin.billing.android.giab;

import android.content.Intent;

import com.android.billingclient.api.Purchase;

/**
 * A purchase reported by Google Play, with the response code it came with and, where the flow
 * was started from an activity result, that result's intent.
 */
public final class PurchaseResult {

    private final int responseCode;
    private final Purchase purchase;
    private final Intent intent;

    private PurchaseResult(int responseCode, Purchase purchase, Intent intent) {
        this.responseCode = responseCode;
        this.purchase = purchase;
        this.intent = intent;
    }

    public static Builder builder() {
        return new Builder();
    }

    public int getResponseCode() {
        return responseCode;
    }

    public Purchase getPurchase() {
        return purchase;
    }

    /** The purchased SKU (the first, for a purchase of several). */
    public String getSku() {
        return purchase.getSkus().isEmpty() ? null : purchase.getSkus().get(0);
    }

    /** The activity result the purchase came with, or null. */
    public Intent getIntent() {
        return intent;
    }

    public static final class Builder {
        private int responseCode;
        private Purchase purchase;
        private Intent intent;

        Builder() {
        }

        public Builder responseCode(int responseCode) {
            this.responseCode = responseCode;
            return this;
        }

        public Builder purchase(Purchase purchase) {
            this.purchase = purchase;
            return this;
        }

        public Builder intent(Intent intent) {
            this.intent = intent;
            return this;
        }

        public PurchaseResult build() {
            if (purchase == null) {
                throw new IllegalStateException("Missing required properties: purchase");
            }
            return new PurchaseResult(responseCode, purchase, intent);
        }
    }
}
