package com.peltara.plugin.billing.android.giab;

import com.android.billingclient.api.Purchase;

/**
 * A purchase reported by Google Play, with the response code it came with.
 */
public final class PurchaseResult {

    private final int responseCode;
    private final Purchase purchase;

    private PurchaseResult(int responseCode, Purchase purchase) {
        this.responseCode = responseCode;
        this.purchase = purchase;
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

    public static final class Builder {
        private int responseCode;
        private Purchase purchase;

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

        public PurchaseResult build() {
            if (purchase == null) {
                throw new IllegalStateException("Missing required properties: purchase");
            }
            return new PurchaseResult(responseCode, purchase);
        }
    }
}
