/*
 * An immutable value type with two flags, built through a Builder. newBuilder starts both flags
 * false and toBuilder copies both from an existing instance, so build never meets an unset
 * property.
 */
package com.peltara.networksecurity.provider;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ProbingSettings {
    public abstract boolean isEnabled();

    public abstract boolean isFallback();

    public static Builder newBuilder() {
        return new AutoValue_ProbingSettings.Builder().setEnabled(false).setFallback(false);
    }

    /**
     * toBuilder is static and takes the source instance, so call it as
     * ProbingSettings.toBuilder(settings).
     */
    public static Builder toBuilder(ProbingSettings setting) {
        return new AutoValue_ProbingSettings.Builder().setEnabled(setting.isEnabled()).setFallback(setting.isFallback());
    }

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder setEnabled(boolean on);

        public abstract Builder setFallback(boolean on);

        public ProbingSettings build() {
            return autoBuild();
        }

        abstract ProbingSettings autoBuild();
    }
}
