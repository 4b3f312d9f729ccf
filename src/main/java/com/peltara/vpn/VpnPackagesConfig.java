/*
 * Abstract value type for the monitored and excluded package lists of the VPN.
 */
package com.peltara.vpn;

import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.List;

/**
 * Value class that contains lists of packages for VPN monitoring.
 */
@AutoValue
public abstract class VpnPackagesConfig {

    public abstract List<String> getMonitoredPackages();
    public abstract List<String> getExcludedPackages();

    /**
     * Presets both lists to empty lists, so build succeeds without further setters. The returned
     * abstract Builder declares only setExcludedPackages.
     */
    public static Builder builder() {
        return new AutoValueVpnPackagesConfig.Builder()
                .setMonitoredPackages(Collections.<String>emptyList())
                .setExcludedPackages(Collections.<String>emptyList());
    }

    /**
     * The Builder class for VpnPackagesConfig.
     */
    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder setExcludedPackages(List<String> packages);
        abstract VpnPackagesConfig autoBuild();
        /**
         * Public entry point that delegates to the package-private autoBuild.
         */
        public VpnPackagesConfig build() {
            return autoBuild();
        }
    }
}
