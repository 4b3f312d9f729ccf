package com.peltara.plugin.billing.cashier;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One payment plan offered by the cashier (a tier such as "premium" or "premium_plus"), with its
 * yearly and monthly prices. Passed to the billing screen as the "payment_plan" extra.
 */
public class PaymentPlan implements Parcelable {

    /**
     * The plan's tier, from the plan_type field; an unknown or missing type is UNKNOWN.
     */
    public enum PlanType {
        PREMIUM,
        PREMIUM_PLUS,
        UNKNOWN;

        static PlanType fromName(String name) {
            if (name != null) {
                for (PlanType type : values()) {
                    if (type.name().equalsIgnoreCase(name)) {
                        return type;
                    }
                }
            }
            return UNKNOWN;
        }
    }

    private final String yearlyTitle;
    private final String monthlyTitle;
    private final String yearlyPrice;
    private final String monthlyPrice;
    private final String yearlyAmount;
    private final String monthlyAmount;
    private final String planName;
    private final PlanType planType;
    private final String billingInterval;
    private final String yearlyDuration;
    private final String monthlyDuration;
    private final String currencyCode;
    private final String planCode;
    private final Discount monthlyDiscount;
    private final Discount yearlyDiscount;
    private final String primaryPlanName;
    private final String primarySku;
    private final String secondaryPlanName;
    private final String secondarySku;

    public PaymentPlan(String yearlyTitle, String monthlyTitle, String yearlyPrice, String monthlyPrice,
                       String yearlyAmount, String monthlyAmount, String planName, String planType,
                       String billingInterval, String yearlyDuration, String monthlyDuration,
                       String currencyCode, String planCode, Discount monthlyDiscount, Discount yearlyDiscount) {
        this(yearlyTitle, monthlyTitle, yearlyPrice, monthlyPrice, yearlyAmount, monthlyAmount, planName,
                planType, billingInterval, yearlyDuration, monthlyDuration, currencyCode, planCode,
                monthlyDiscount, yearlyDiscount, null, null, null, null);
    }

    public PaymentPlan(String yearlyTitle, String monthlyTitle, String yearlyPrice, String monthlyPrice,
                       String yearlyAmount, String monthlyAmount, String planName, String planType,
                       String billingInterval, String yearlyDuration, String monthlyDuration,
                       String currencyCode, String planCode, Discount monthlyDiscount, Discount yearlyDiscount,
                       String primaryPlanName, String primarySku, String secondaryPlanName, String secondarySku) {
        this.yearlyTitle = yearlyTitle;
        this.monthlyTitle = monthlyTitle;
        this.yearlyPrice = yearlyPrice;
        this.monthlyPrice = monthlyPrice;
        this.yearlyAmount = yearlyAmount;
        this.monthlyAmount = monthlyAmount;
        this.planName = planName;
        this.planType = PlanType.fromName(planType);
        this.billingInterval = billingInterval;
        this.yearlyDuration = yearlyDuration;
        this.monthlyDuration = monthlyDuration;
        this.currencyCode = currencyCode;
        this.planCode = planCode;
        this.monthlyDiscount = monthlyDiscount;
        this.yearlyDiscount = yearlyDiscount;
        this.primaryPlanName = primaryPlanName;
        this.primarySku = primarySku;
        this.secondaryPlanName = secondaryPlanName;
        this.secondarySku = secondarySku;
    }

    protected PaymentPlan(Parcel in) {
        yearlyTitle = in.readString();
        monthlyTitle = in.readString();
        yearlyPrice = in.readString();
        monthlyPrice = in.readString();
        yearlyAmount = in.readString();
        monthlyAmount = in.readString();
        planName = in.readString();
        planType = PlanType.fromName(in.readString());
        billingInterval = in.readString();
        yearlyDuration = in.readString();
        monthlyDuration = in.readString();
        currencyCode = in.readString();
        planCode = in.readString();
        monthlyDiscount = in.readParcelable(Discount.class.getClassLoader());
        yearlyDiscount = in.readParcelable(Discount.class.getClassLoader());
        primaryPlanName = in.readString();
        primarySku = in.readString();
        secondaryPlanName = in.readString();
        secondarySku = in.readString();
    }

    public String getYearlyTitle() { return yearlyTitle; }

    public String getMonthlyTitle() { return monthlyTitle; }

    public String getYearlyPrice() { return yearlyPrice; }

    public String getMonthlyPrice() { return monthlyPrice; }

    public String getYearlyAmount() { return yearlyAmount; }

    public String getMonthlyAmount() { return monthlyAmount; }

    public String getPlanName() { return planName; }

    public PlanType getPlanType() { return planType; }

    public String getBillingInterval() { return billingInterval; }

    public String getYearlyDuration() { return yearlyDuration; }

    public String getMonthlyDuration() { return monthlyDuration; }

    public String getCurrencyCode() { return currencyCode; }

    public String getPlanCode() { return planCode; }

    public Discount getMonthlyDiscount() { return monthlyDiscount; }

    public Discount getYearlyDiscount() { return yearlyDiscount; }

    /**
     * The Google Play SKU bought for this plan: plans are sold under their plan code.
     */
    public String getSku() { return planCode; }

    /**
     * The billing period ("month" or "year") of this plan.
     */
    public String getPeriod() { return billingInterval; }

    public String getPrimaryPlanName() { return primaryPlanName; }

    public String getPrimarySku() { return primarySku; }

    public String getSecondaryPlanName() { return secondaryPlanName; }

    public String getSecondarySku() { return secondarySku; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(yearlyTitle);
        dest.writeString(monthlyTitle);
        dest.writeString(yearlyPrice);
        dest.writeString(monthlyPrice);
        dest.writeString(yearlyAmount);
        dest.writeString(monthlyAmount);
        dest.writeString(planName);
        dest.writeString(planType.name());
        dest.writeString(billingInterval);
        dest.writeString(yearlyDuration);
        dest.writeString(monthlyDuration);
        dest.writeString(currencyCode);
        dest.writeString(planCode);
        dest.writeParcelable(monthlyDiscount, flags);
        dest.writeParcelable(yearlyDiscount, flags);
        dest.writeString(primaryPlanName);
        dest.writeString(primarySku);
        dest.writeString(secondaryPlanName);
        dest.writeString(secondarySku);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PaymentPlan> CREATOR = new Creator<PaymentPlan>() {
        @Override
        public PaymentPlan createFromParcel(Parcel in) {
            return new PaymentPlan(in);
        }

        @Override
        public PaymentPlan[] newArray(int size) {
            return new PaymentPlan[size];
        }
    };
}
