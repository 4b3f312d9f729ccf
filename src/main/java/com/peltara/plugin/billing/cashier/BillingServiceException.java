/*
 * Billing exception subtype built from a message and a cause.
 */
package com.peltara.plugin.billing.cashier;

public class BillingServiceException extends BillingException {
    public BillingServiceException(String message, Throwable cause) {
        super(message, cause);
    }
}
