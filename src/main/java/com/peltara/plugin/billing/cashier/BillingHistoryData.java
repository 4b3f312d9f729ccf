/*
 * Abstract value type for one billing-history entry whose instances come from create, which hands
 * its seven arguments in the same order to the AutoValue_BillingHistoryData subclass that supplies
 * the getters, equals, hashCode and toString.
 */
package com.peltara.plugin.billing.cashier;

import com.google.auto.value.AutoValue;

import java.util.Date;

@AutoValue
public abstract class BillingHistoryData {
    /**
     * Throws NullPointerException if any argument other than transactionId is null; transactionId
     * is allowed to be null, and amount is a primitive, so it cannot be null.
     */
    public static BillingHistoryData create(String countryCode,
                                            String transactionId,
                                            String status,
                                            Date createdAt,
                                            double amount,
                                            String humanizedAmount,
                                            String billingType) {
        return new AutoValue_BillingHistoryData(countryCode,
                                                transactionId,
                                                status,
                                                createdAt,
                                                amount,
                                                humanizedAmount,
                                                billingType);
    }

    public abstract String getCountryCode();

    public abstract String getTransactionId();

    public abstract String getStatus();

    public abstract Date getCreatedAt();

    public abstract double getAmount();

    public abstract String getHumanizedAmount();

    public abstract String getBillingType();
}
