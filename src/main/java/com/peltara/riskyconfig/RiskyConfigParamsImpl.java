/*
 * Concrete value class behind RiskyConfigParams, holding the three properties in final fields. It
 * supplies field-based equals, hashCode and toString. Its Builder keeps boxed values so it can
 * tell "never set" from false or 0. autoBuild() only checks that the period and the
 * local-detection flag were set. The public build() in the parent class then applies the
 * minimum-period rule to the result.
 */
package com.peltara.riskyconfig;

final class RiskyConfigParamsImpl extends RiskyConfigParams {

    private final long periodInMs;
    private final RiskyConfigListener riskyConfigListener;
    private final boolean enableLocalDetection;

    @Override
    public boolean isEnableLocalDetection() {
        return enableLocalDetection;
    }

    @Override
    public long getPeriodInMs() {
        return periodInMs;
    }

    @Override
    public RiskyConfigListener getRiskyConfigListener() {
        return riskyConfigListener;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any RiskyConfigParams, not only this class, and compares through the getters.
        // The listener is compared null-safely, so two params that both lack a listener are equal.
        if (o instanceof RiskyConfigParams) {
            RiskyConfigParams that = (RiskyConfigParams) o;
            return (this.periodInMs == that.getPeriodInMs())
                    && ((this.riskyConfigListener == null)
                            ? (that.getRiskyConfigListener() == null)
                            : this.riskyConfigListener.equals(that.getRiskyConfigListener()))
                    && (this.enableLocalDetection == that.isEnableLocalDetection());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // A compound assignment narrows the long to int, keeping the low 32 bits after mixing in
        // the high half. With period 0 the mixed term is 0, so h stays 1000003 after this step.
        h ^= (this.periodInMs >>> 32) ^ this.periodInMs;
        h *= 1000003;
        h ^= (riskyConfigListener == null) ? 0 : this.riskyConfigListener.hashCode();
        h *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false, so the flag
        // hashes the same way a boxed Boolean would.
        h ^= enableLocalDetection ? 1231 : 1237;
        return h;
    }

    @Override
    public String toString() {
        return "RiskyConfigParams{"
                + "periodInMs="
                + periodInMs
                + ", "
                + "riskyConfigListener="
                + riskyConfigListener
                + ", "
                + "enableLocalDetection="
                + enableLocalDetection
                + "}";
    }

    private RiskyConfigParamsImpl(
            long periodInMs,
            RiskyConfigListener riskyConfigListener,
            boolean enableLocalDetection) {
        this.periodInMs = periodInMs;
        this.riskyConfigListener = riskyConfigListener;
        this.enableLocalDetection = enableLocalDetection;
    }

    static final class Builder extends RiskyConfigParams.Builder {
        /**
         * Boxed types make null mean "not set". setPeriodInMs(0) is therefore different from never
         * calling it: the first passes autoBuild(), and the second is reported as missing.
         */
        private Long periodInMs;
        private RiskyConfigListener riskyConfigListener;
        private Boolean enableLocalDetection;

        @Override
        public RiskyConfigParams.Builder setPeriodInMs(long periodInMs) {
            this.periodInMs = periodInMs;
            return this;
        }

        @Override
        public RiskyConfigParams.Builder setRiskyConfigListener(RiskyConfigListener riskyConfigListener) {
            this.riskyConfigListener = riskyConfigListener;
            return this;
        }

        @Override
        public RiskyConfigParams.Builder setEnableLocalDetection(boolean enableLocalDetection) {
            this.enableLocalDetection = enableLocalDetection;
            return this;
        }

        @Override
        RiskyConfigParams autoBuild() {
            // Names of unset properties are collected, each with a leading space. For example,
            // with neither property set, the message reads "Missing required properties:
            // periodInMs enableLocalDetection". The listener is never listed because it may stay
            // null.
            String missing = "";
            if (periodInMs == null) {
                missing += " periodInMs";
            }
            if (enableLocalDetection == null) {
                missing += " enableLocalDetection";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new RiskyConfigParamsImpl(periodInMs, riskyConfigListener, enableLocalDetection);
        }
    }
}
