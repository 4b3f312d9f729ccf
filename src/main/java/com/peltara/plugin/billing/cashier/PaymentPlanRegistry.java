/*
 * Keeps an ordered list of payment plans and, on lookup, merges the monthly and yearly entries
 * that share a plan code into one combined PaymentPlan; the premium getters are fixed-code
 * shortcuts over that same lookup.
 */
package com.peltara.plugin.billing.cashier;

import java.util.ArrayList;

public class PaymentPlanRegistry {

    private ArrayList<PaymentPlan> plans = new ArrayList<>();

    public void addPlan(PaymentPlan plan) {
        plans.add(plan);
    }

    public PaymentPlan getPremiumPlan() {
        return findPlan("premium");
    }

    public PaymentPlan getPremiumPlusPlan() {
        return findPlan("premium_plus");
    }

    /**
     * Merges the monthly and yearly entries registered under the given plan code into one plan.
     */
    public PaymentPlan findPlan(String planId) {
        // Each matching entry overwrites these values, so name, type, code and interval come from
        // the last match, the monthly fields from the last "month" entry, and the yearly fields
        // and currency code from the last "year" entry. Codes match case-insensitively, but
        // intervals are compared case-sensitively. Example: [premium/month, PREMIUM/year] yields
        // billingInterval "year" with both halves filled.
        String mTitle = null, yTitle = null, yPrice = null, mPrice = null, yAmount = null,
                mAmount = null, planName = null, planType = null, billingInterval = null,
                yDuration = null, mDuration = null, currencyCode = null, planCode = null;
        Discount mDiscount = null, yDiscount = null;
        for (PaymentPlan plan : plans) {
            if (plan.getPlanCode().equalsIgnoreCase(planId)) {
                planName = plan.getPlanName();
                billingInterval = plan.getBillingInterval();
                planType = plan.getPlanType().name();
                planCode = plan.getPlanCode();
                if (billingInterval.equals("month")) {
                    mTitle = plan.getMonthlyTitle();
                    mPrice = plan.getMonthlyPrice();
                    mAmount = plan.getMonthlyAmount();
                    mDuration = plan.getMonthlyDuration();
                    mDiscount = plan.getMonthlyDiscount();

                } else if (billingInterval.equals("year")) {
                    yTitle = plan.getYearlyTitle();
                    yPrice = plan.getYearlyPrice();
                    yAmount = plan.getYearlyAmount();
                    yDuration = plan.getYearlyDuration();
                    currencyCode = plan.getCurrencyCode();
                    yDiscount = plan.getYearlyDiscount();
                }
            }
        }
        // No entry matched; this is also the result when planId is null, since
        // equalsIgnoreCase(null) returns false.
        if (planCode == null)
            return null;
        // The constructor takes titles, prices and amounts yearly first, but discounts monthly
        // first.
        return new PaymentPlan(yTitle, mTitle, yPrice, mPrice, yAmount,
                mAmount, planName, planType, billingInterval, yDuration,
                mDuration, currencyCode, planCode, mDiscount, yDiscount);
    }

    public ArrayList<PaymentPlan> getPlans() {
        return plans;
    }
}
