package com.peltara.plugin.billing.cashier;

import com.peltara.billing.plans.PaymentPlanResult;

import rx.Observable;

/**
 * The cashier: the payment plans offered to an account, and bulk-licence redemption.
 */
public interface CashierStore {

    /**
     * Where the plans are bought: IN_APP through Google Play, UNKNOWN when the store is not
     * decided (an account already subscribed).
     */
    enum Source {
        UNKNOWN,
        IN_APP
    }

    /**
     * All plans for the account.
     *
     * @param accountKey  the account the plans are for.
     * @param source      where the plans are bought.
     * @param planFilter  which plans to list ("all").
     * @param subscribed  whether the account is subscribed already.
     */
    Observable<PaymentPlanResult> getPlans(String accountKey, Source source, String planFilter, boolean subscribed);

    /**
     * One plan, by its id, for the account.
     */
    Observable<PaymentPlanResult> getPlan(String planId, String accountKey, Source source);

    /**
     * Redeems a bulk-licence code for the account; the cashier's answer decides the result.
     */
    Observable<ThresholdWarning> redeem(String redeemCode);
}
