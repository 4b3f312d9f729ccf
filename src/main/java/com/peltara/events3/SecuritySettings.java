/*
 * Immutable set of three on/off switches. The nested Builder requires all three before buildValue
 * calls the private constructor. Each ProtectionConfig accessor returns one field:
 * isMonitoringEnabled gives enabled, isQuarantineEnabled gives fsmEnabled and isNotifyEnabled
 * gives mtnEnabled. equals accepts any ProtectionConfig with matching switches, and hashCode mixes
 * the same three.
 */
package com.peltara.events3;

/**
 * A class describing attributes of a security configuration.
 */
final class SecuritySettings extends ProtectionConfig {
    private final boolean enabled;
    private final boolean fsmEnabled;
    private final boolean mtnEnabled;
    @Override
    public boolean isMonitoringEnabled() {
        return enabled;
    }

    @Override
    public boolean isQuarantineEnabled() {
        return fsmEnabled;
    }

    @Override
    public boolean isNotifyEnabled() {
        return mtnEnabled;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the ProtectionConfig accessors, so an object of another subclass
        // reporting the same three switches counts as equal.
        if (o instanceof ProtectionConfig) {
            ProtectionConfig that = (ProtectionConfig) o;
            return (this.enabled == that.isMonitoringEnabled())
                    && (this.fsmEnabled == that.isQuarantineEnabled())
                    && (this.mtnEnabled == that.isNotifyEnabled());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each switch adds 1231 for true or 1237 for false, the values Boolean.hashCode uses,
        // between multiplications by 1000003, in the same order equals checks them.
        int h = 1;
        h *= 1000003;
        h ^= (enabled) ? 1231 : 1237;
        h *= 1000003;
        h ^= (fsmEnabled) ? 1231 : 1237;
        h *= 1000003;
        h ^= (mtnEnabled) ? 1231 : 1237;
        return h;
    }

    @Override
    public String toString() {
        return "SecuritySettings{"
                + "enabled=" + enabled + ", "
                + "fsmEnabled=" + fsmEnabled + ", "
                + "mtnEnabled=" + mtnEnabled
                + "}";
    }

    private SecuritySettings(
            boolean enabled,
            boolean fsmEnabled,
            boolean mtnEnabled) {
        this.enabled = enabled;
        this.fsmEnabled = fsmEnabled;
        this.mtnEnabled = mtnEnabled;
    }

    /**
     * Boolean fields stay null until their setter runs; buildValue reports that null as missing,
     * since a primitive false could not be told apart from unset.
     */
    static final class Builder extends ProtectionConfig.Builder {
        private Boolean enabled;
        private Boolean fsmEnabled;
        private Boolean mtnEnabled;
        @Override
        public ProtectionConfig.Builder setMonitoringEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }
        @Override
        public ProtectionConfig.Builder setQuarantineEnabled(boolean fsmEnabled) {
            this.fsmEnabled = fsmEnabled;
            return this;
        }
        @Override
        public ProtectionConfig.Builder setNotifyEnabled(boolean mtnEnabled) {
            this.mtnEnabled = mtnEnabled;
            return this;
        }
        @Override
        ProtectionConfig buildValue() {
            // Builds the message from every unset name; calling only setMonitoringEnabled gives
            // "Missing required properties: fsmEnabled mtnEnabled".
            String missing = "";
            if (this.enabled == null) {
                missing += " enabled";
            }
            if (this.fsmEnabled == null) {
                missing += " fsmEnabled";
            }
            if (this.mtnEnabled == null) {
                missing += " mtnEnabled";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The three Boolean values unbox here and cannot be null after the check above.
            return new SecuritySettings(
                    this.enabled,
                    this.fsmEnabled,
                    this.mtnEnabled);
        }
    }
}
