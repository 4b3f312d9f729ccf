/*
 * Checked exception for billing failures, built from a message with an optional cause.
 */
package com.peltara.plugin.billing.cashier;

public class BillingException extends Exception{


    /**
     * Appends the path, so ("timeout", "/pay", e) gives the message "timeout, servicePath: /pay".
     */
    public BillingException(String path, String message, Throwable cause) {
        super(message + ", servicePath: " + path, cause);
    }

    public BillingException(String message, Throwable cause) {
        super(message, cause);
    }

    public BillingException(String message) {
        super(message);
    }
}
