/*
 * Immutable value holder for one billing-history entry: the constructor checks for nulls and
 * stores seven fields, the getters return them unchanged, and equals, hashCode and toString all
 * run over the same seven fields in the same fixed order. Every reference field except
 * transactionId must be non-null. That is why equals and hashCode can call methods on those fields
 * directly, and only transactionId needs a null branch.
 */
package com.peltara.plugin.billing.cashier;

import java.util.Date;

final class AutoValue_BillingHistoryData extends BillingHistoryData {

    private final String countryCode;
    private final String transactionId;
    private final String status;
    private final Date createdAt;
    private final double amount;
    private final String humanizedAmount;
    private final String billingType;

    /**
     * Fails fast with a NullPointerException naming the first null argument among countryCode,
     * status, createdAt, humanizedAmount and billingType, checked in that order; transactionId may
     * be null, and amount, being a primitive double, cannot be.
     */
    AutoValue_BillingHistoryData(
            final String countryCode,
            final String transactionId,
            final String status,
            final Date createdAt,
            final double amount,
            final String humanizedAmount,
            final String billingType) {
        if (countryCode == null) {
            throw new NullPointerException("Null countryCode");
        }
        this.countryCode = countryCode;
        this.transactionId = transactionId;
        if (status == null) {
            throw new NullPointerException("Null status");
        }
        this.status = status;
        if (createdAt == null) {
            throw new NullPointerException("Null createdAt");
        }
        this.createdAt = createdAt;
        this.amount = amount;
        if (humanizedAmount == null) {
            throw new NullPointerException("Null humanizedAmount");
        }
        this.humanizedAmount = humanizedAmount;
        if (billingType == null) {
            throw new NullPointerException("Null billingType");
        }
        this.billingType = billingType;
    }

    @Override
    public String getCountryCode() {
        return countryCode;
    }

    @Override
    public String getTransactionId() {
        return transactionId;
    }

    @Override
    public String getStatus() {
        return status;
    }

    @Override
    public Date getCreatedAt() {
        return createdAt;
    }

    @Override
    public double getAmount() {
        return amount;
    }

    @Override
    public String getHumanizedAmount() {
        return humanizedAmount;
    }

    @Override
    public String getBillingType() {
        return billingType;
    }

    /**
     * Accepts any BillingHistoryData, not only this class, and compares through its getters;
     * amount is compared by its bit pattern, so two NaN amounts count as equal while 0.0 and -0.0
     * do not.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof BillingHistoryData) {
            BillingHistoryData that = (BillingHistoryData) o;
            return countryCode.equals(that.getCountryCode())
                    && (transactionId == null
                            ? that.getTransactionId() == null
                            : transactionId.equals(that.getTransactionId()))
                    && status.equals(that.getStatus())
                    && createdAt.equals(that.getCreatedAt())
                    && Double.doubleToLongBits(amount) == Double.doubleToLongBits(that.getAmount())
                    && humanizedAmount.equals(that.getHumanizedAmount())
                    && billingType.equals(that.getBillingType());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then
        // XORs in that field's hash, with a null transactionId adding 0; the amount term folds the
        // high 32 bits of its bit pattern into the low 32, which keeps it consistent with the
        // bit-based comparison in equals.
        int h = 1;
        h *= 1000003;
        h ^= countryCode.hashCode();
        h *= 1000003;
        h ^= (transactionId == null) ? 0 : transactionId.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        h ^= createdAt.hashCode();
        h *= 1000003;
        h ^= (int) ((Double.doubleToLongBits(amount) >>> 32) ^ Double.doubleToLongBits(amount));
        h *= 1000003;
        h ^= humanizedAmount.hashCode();
        h *= 1000003;
        h ^= billingType.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "BillingHistoryData{countryCode=" + countryCode
                + ", transactionId=" + transactionId
                + ", status=" + status
                + ", createdAt=" + createdAt
                + ", amount=" + amount
                + ", humanizedAmount=" + humanizedAmount
                + ", billingType=" + billingType
                + "}";
    }

}
