/*
 * Usage limit described by its period; instances come only from infinite() or of(), and
 * isInfinite() is true whenever the period is INFINITE, including for of(n, Period.INFINITE).
 */
package com.peltara.plugin.billing.cashier;

public class UsageLimit {
    public enum Period {
        SECOND, DAY, MONTH, INFINITE
    }

    private final Period period;

    private UsageLimit(int limit, Period period) {
        this.period = period;
    }

    public static UsageLimit infinite() {
        return new UsageLimit(0, Period.INFINITE);
    }

    public boolean isInfinite() {
        return this.period == Period.INFINITE;
    }

    public static UsageLimit of(int limit, Period period) {
        return new UsageLimit(limit, period);
    }
}
