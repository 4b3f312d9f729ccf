/*
 * Immutable AutoValue record of three protection switches: monitoring, quarantine and notify.
 * Instances are created only through the nested Builder, either fresh with every switch off or
 * copied from an existing config.
 */
package com.peltara.events3;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ProtectionConfig {
    public abstract boolean isMonitoringEnabled();

    public abstract boolean isQuarantineEnabled();

    public abstract boolean isNotifyEnabled();

    /**
     * Returns a new builder for creating instances of {@link ProtectionConfig}.
     */
    public static Builder builder() {
        // Starts from SecuritySettings.Builder with all three flags false, so builder().build()
        // with no setters gives a config where every switch is off.
        return new SecuritySettings.Builder()
                .setMonitoringEnabled(false)
                .setNotifyEnabled(false)
                .setQuarantineEnabled(false);
    }

    /**
     * Copies all three flags from the given config. To change one flag, call toBuilder(c), set
     * that flag, and build().
     */
    public static Builder toBuilder(ProtectionConfig config) {
        return new SecuritySettings.Builder()
                .setMonitoringEnabled(config.isMonitoringEnabled())
                .setNotifyEnabled(config.isNotifyEnabled())
                .setQuarantineEnabled(config.isQuarantineEnabled());
    }

    /**
     * Builder for creating instances of {@link ProtectionConfig}.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setMonitoringEnabled(boolean enabled);

        public abstract Builder setQuarantineEnabled(boolean enabled);

        public abstract Builder setNotifyEnabled(boolean enabled);

        abstract ProtectionConfig buildValue();

        /**
         * Public entry point to the package-private buildValue, so only this method is visible
         * outside the package.
         */
        public ProtectionConfig build() {
            return buildValue();
        }
    }
}
