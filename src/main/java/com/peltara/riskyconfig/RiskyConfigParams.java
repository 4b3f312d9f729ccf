/*
 * AutoValue parameter set of a period in milliseconds, a local-detection flag and a listener.
 * builder() presets the period to 0 and the flag to false, and build() rejects any period that is
 * neither 0 nor at least 900000 ms.
 */
package com.peltara.riskyconfig;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class RiskyConfigParams {
    /**
     * 900000 ms is 15 × 60 × 1000, the fifteen minutes named in the error message below.
     */
    private static long minPeriodInMs = 900000L;

    public static Builder builder() {
        // The listener is not preset, and nothing here requires it, so params built without one
        // return null from getRiskyConfigListener().
        return new RiskyConfigParamsImpl.Builder().setPeriodInMs(0).setEnableLocalDetection(false);
    }

    public abstract boolean isEnableLocalDetection();

    public abstract long getPeriodInMs();

    public abstract RiskyConfigListener getRiskyConfigListener();

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder setPeriodInMs(long value);

        public abstract Builder setRiskyConfigListener(RiskyConfigListener value);

        public abstract Builder setEnableLocalDetection(boolean value);

        abstract RiskyConfigParams autoBuild();

        public RiskyConfigParams build() {
            RiskyConfigParams params = autoBuild();
            // Zero is exempt from the minimum. Traced: period 0 passes, 60000 throws
            // IllegalArgumentException, 900000 passes, and 3600000 passes.
            if ((params.getPeriodInMs() != 0) && (params.getPeriodInMs() < minPeriodInMs)) {
                throw new IllegalArgumentException(
                        "[RiskyConfig]: Period must be greater than or equal to 15 minutes");
            }
            return params;
        }
    }
}
