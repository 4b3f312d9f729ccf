/*
 * Immutable pairing of an integer threshold with its UsageWarning, both set once by the
 * constructor and read back through getters.
 */
package com.peltara.plugin.billing.cashier;

public class ThresholdWarning {

    private final int threshold;
    private final UsageWarning warning;

    public ThresholdWarning(int threshold, UsageWarning warning) {
        this.threshold = threshold;
        this.warning = warning;
    }

    public UsageWarning getWarning() {
        return warning;
    }

    public int getThreshold() {
        return threshold;
    }

}
