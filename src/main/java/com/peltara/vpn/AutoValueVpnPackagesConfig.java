/*
 * Immutable VpnPackagesConfig holding a monitored and an excluded package list. Its Builder takes
 * both lists, and autoBuild refuses to build until each has been set. Equality, hash and string
 * form come from the two lists alone.
 */
package com.peltara.vpn;

import java.util.List;

/**
 * AutoValue implementation for {@link VpnPackagesConfig}.
 */
final class AutoValueVpnPackagesConfig extends VpnPackagesConfig {

    private final List<String> monitoredPackages;
    private final List<String> excludedPackages;

    /**
     * Keeps the list references as passed, with no copy.
     */
    private AutoValueVpnPackagesConfig(List<String> monitoredPackages, List<String> excludedPackages) {
        // null check is performed in the builder
        this.monitoredPackages = monitoredPackages;
        this.excludedPackages = excludedPackages;
    }

    @Override
    public List<String> getMonitoredPackages() {
        return monitoredPackages;
    }

    @Override
    public List<String> getExcludedPackages() {
        return excludedPackages;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any VpnPackagesConfig, not only this class, and compares through its getters.
        if (o instanceof VpnPackagesConfig) {
            VpnPackagesConfig that = (VpnPackagesConfig) o;
            // List.equals compares element by element in order, so the same packages in a
            // different order are not equal.
            return this.monitoredPackages.equals(that.getMonitoredPackages())
                    && this.excludedPackages.equals(that.getExcludedPackages());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Computes ((1000003 ^ m) * 1000003) ^ e in int arithmetic, where m and e are the list
        // hashes and overflow wraps. Equal lists therefore give equal hashes, as equals needs.
        int h = 1;
        h *= 1000003;
        h ^= this.monitoredPackages.hashCode();
        h *= 1000003;
        h ^= this.excludedPackages.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "VpnPackagesConfig{"
                + "monitoredPackages=" + this.monitoredPackages + ", "
                + "excludedPackages=" + this.excludedPackages
                + "}";
    }

    static final class Builder extends VpnPackagesConfig.Builder {
        private List<String> monitoredPackages;
        private List<String> excludedPackages;
        Builder() {
        }

        /**
         * Rejects null when set, so autoBuild reports a property as missing only if it was never
         * set.
         */
        public VpnPackagesConfig.Builder setMonitoredPackages(List<String> monitoredPackages) {
            if (monitoredPackages == null) {
                throw new NullPointerException("Null monitoredPackages");
            }
            this.monitoredPackages = monitoredPackages;
            return this;
        }

        @Override
        public VpnPackagesConfig.Builder setExcludedPackages(List<String> excludedPackages) {
            if (excludedPackages == null) {
                throw new NullPointerException("Null excludedPackages");
            }
            this.excludedPackages = excludedPackages;
            return this;
        }

        @Override
        VpnPackagesConfig autoBuild() {
            // Collects the name of every unset property. With neither set, the message ends in
            // "monitoredPackages excludedPackages".
            String missing = "";
            if (this.monitoredPackages == null) {
                missing += " monitoredPackages";
            }
            if (this.excludedPackages == null) {
                missing += " excludedPackages";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValueVpnPackagesConfig(
                    this.monitoredPackages,
                    this.excludedPackages);
        }
    }

}
