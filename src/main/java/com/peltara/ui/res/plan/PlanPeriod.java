package com.peltara.ui.res.plan;

/**
 * Billing period of a payment plan, as named by the plan's period string ("month", "year").
 */
public enum PlanPeriod {
    MONTH,
    YEAR;

    /**
     * Matches the name case-insensitively. Any other name, including null, is taken as YEAR.
     */
    public static PlanPeriod parse(String period) {
        for (PlanPeriod value : values()) {
            if (value.name().equalsIgnoreCase(period)) {
                return value;
            }
        }
        return YEAR;
    }
}
