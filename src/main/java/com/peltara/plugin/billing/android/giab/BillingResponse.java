/*
 * Maps the billing client's numeric response codes to named constants with display text. A static
 * map filled once from values() gives lookups by code. fromCode falls back to ERROR for any code
 * not listed: fromCode(12) gives ERROR, while fromCode(-1) gives SERVICE_DISCONNECTED.
 * BillingManager uses getMessage on that result for analytics.
 */
package com.peltara.plugin.billing.android.giab;

import android.annotation.SuppressLint;

import java.util.HashMap;
import java.util.Map;

public enum BillingResponse {
    FEATURE_NOT_SUPPORTED(-2, "NOT SUPPORTED"),
    SERVICE_DISCONNECTED(-1, "SERVICE DISCONNECTED"),
    OK(0, "SUCCESS"),
    USER_CANCELED(1, "USER CANCELED"),
    SERVICE_UNAVAILABLE(2, "SERVICE UNAVAILABLE"),
    BILLING_UNAVAILABLE(3, "BILLING UNAVAILABLE"),
    ITEM_UNAVAILABLE(4, "ITEM UNAVAILABLE"),
    DEVELOPER_ERROR(5, "DEVELOPER ERROR"),
    ERROR(6, "ERROR"),
    ITEM_ALREADY_OWNED(7, "ITEM ALREADY OWNED"),
    ITEM_NOT_OWNED(8, "ITEM NOT OWNED");

    @SuppressLint({"UseSparseArrays"})
    private static Map<Integer, BillingResponse> CODES_BY_VALUE = new HashMap<>(values().length);
    private final int code;
    private final String message;

    static {
        // The listed codes are all distinct, so each constant gets its own entry.
        for (BillingResponse billingResponse : values()) {
            CODES_BY_VALUE.put(Integer.valueOf(billingResponse.code), billingResponse);
        }
    }

    private BillingResponse(int i, String str) {
        this.code = i;
        this.message = str;
    }

    public String getMessage() {
        return this.message;
    }

    public static BillingResponse fromCode(int i) {
        BillingResponse billingResponse = CODES_BY_VALUE.get(Integer.valueOf(i));
        return billingResponse == null ? ERROR : billingResponse;
    }
}
