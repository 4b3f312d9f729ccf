package com.peltara.plugin.billing.android.giab;

/**
 * A Google Play purchase flow that did not complete: billing not supported, the user cancelled,
 * or an unknown response code.
 */
public class BillingFlowException extends Exception {

    public BillingFlowException(String message) {
        super(message);
    }
}
