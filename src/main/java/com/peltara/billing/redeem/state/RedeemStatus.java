/*
 * Immutable result of a redeem attempt: a Status value and, when one applies, the UsageWarning
 * plan. The three-argument constructor takes a Source but keeps only status and plan, so no getter
 * returns the source.
 */
package com.peltara.billing.redeem.state;

import com.peltara.plugin.billing.cashier.UsageWarning;

public class RedeemStatus {

    public static enum Status {
        NOT_INITIATED,
        TRY_AGAIN,
        SUCCESS,
        SUCCESS_PREMIUM,
        PREMIUM_TIMEOUT,
        FAILURE_EXCEPTION,
        FAILURE_REJECTED,
        FAILURE_ACCOUNT_PRO,
        FAILURE_CODE_NOT_FOUND,
        FAILURE_CODE_REDEEMED,
        FAILURE_INVALID_CODE,
        REQUEST_SENT,
        WAITING_FOR_PREMIUM
    }

    public RedeemStatus(Status status) {
        this(status, null, null);
    }

    public RedeemStatus(Status status, Source source, UsageWarning plan) {
        this.status = status;
        this.plan = plan;
    }

    public enum Source {
        NEW_REGISTRATION, EXISTING_LOGIN, IN_APP_UPGRADE
    }

    private final Status status;
    private final UsageWarning plan;

    /**
     * Shared starting value: NOT_INITIATED with a null plan.
     */
    public static final RedeemStatus INITIAL = new RedeemStatus(Status.NOT_INITIATED);

    public UsageWarning getPlan() {
        return plan;
    }

    public Status getStatus() {
        return status;
    }
}
