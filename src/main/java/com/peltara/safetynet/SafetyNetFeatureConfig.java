/*
 * Value type with a single long period; builder() presets it to DateUtils.DAY_IN_MILLIS,
 * 86,400,000 ms, so build() succeeds without any further setter call.
 */
package com.peltara.safetynet;

import android.text.format.DateUtils;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class SafetyNetFeatureConfig {

    public static FeatureConfigBuilder builder() {
        AutoValue_SafetyNetFeatureConfig.AutoValueFeatureConfigBuilder builder =
                new AutoValue_SafetyNetFeatureConfig.AutoValueFeatureConfigBuilder();
        builder.setPeriod(DateUtils.DAY_IN_MILLIS);
        return builder;
    }

    public abstract long getPeriod();

    @AutoValue.Builder
    public abstract static class FeatureConfigBuilder {

        /**
         * The abstract builder exposes only build, so code holding this type cannot change the
         * period and gets the one-day default.
         */
        public abstract SafetyNetFeatureConfig build();
    }
}
