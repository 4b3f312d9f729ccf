/*
 * Immutable ProbingSettings value with two flags, created only through its Builder because the
 * constructor is private. The Builder records each flag as a Boolean, so an unset flag stays null,
 * and autoBuild refuses to build until both are set. isFallback and setFallback read and write the
 * field named notificationsEnabled.
 */
package com.peltara.networksecurity.provider;

final class NetworkSecuritySettingsValue extends ProbingSettings {
    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public boolean isFallback() {
        return this.notificationsEnabled;
    }

    @Override
    public boolean equals(Object o) {
        boolean result = true;
        if (o == this) {
            return true;
        } else if (o instanceof ProbingSettings) {
            ProbingSettings that = (ProbingSettings)o;
            // Compares against any ProbingSettings through its getters, so another implementation
            // with the same two flags counts as equal.
            return this.enabled == that.isEnabled() && this.notificationsEnabled == that.isFallback() ? result : false;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // For each flag in field order, multiplies by 1000003 and then XORs 1231 for true or 1237
        // for false.
        int h = 1;
        h *= 1000003;
        h ^= (this.enabled ? 1231 : 1237);
        h *= 1000003;
        h ^= (this.notificationsEnabled ? 1231 : 1237);
        return h;
    }

    @Override
    public String toString() {
        return "NetworkSecuritySettings{enabled=" + this.enabled + ", notificationsEnabled=" + this.notificationsEnabled + "}";
    }

    private NetworkSecuritySettingsValue(boolean enabled, boolean notificationsEnabled) {
        this.enabled = enabled;
        this.notificationsEnabled = notificationsEnabled;
    }

    private final boolean enabled;
    private final boolean notificationsEnabled;

    static final class Builder extends ProbingSettings.Builder {

        @Override
        ProbingSettings autoBuild() {
            // Collects the name of each unset property, each with a leading space, and throws once
            // naming all of them. For example, setting only enabled throws a message that ends in
            // notificationsEnabled.
            Boolean value;
            String missing;
            value = this.enabled;
            missing = "";
            if (value == null) {
                missing = missing + " enabled";
            }

            value = this.notificationsEnabled;
            if (value == null) {
                missing = missing + " notificationsEnabled";
            }

            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            } else {
                // Unboxing cannot fail here because both fields were found non-null above.
                return new NetworkSecuritySettingsValue(this.enabled, this.notificationsEnabled);
            }
        }

        @Override
        public ProbingSettings.Builder setEnabled(boolean enabled) {
            this.enabled = Boolean.valueOf(enabled);
            return this;
        }

        @Override
        public ProbingSettings.Builder setFallback(boolean notificationsEnabled) {
            this.notificationsEnabled = Boolean.valueOf(notificationsEnabled);
            return this;
        }

        private Boolean enabled;
        private Boolean notificationsEnabled;
    }
}
