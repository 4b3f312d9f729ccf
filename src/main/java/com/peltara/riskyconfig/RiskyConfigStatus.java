/*
 * AutoValue snapshot of risky device settings: a list of admin package names and five boolean
 * flags covering developer settings, non-market installs, encryption, screen lock and USB
 * debugging. builder() presets nothing, so every property has to be set before autoBuild()
 * succeeds.
 */
package com.peltara.riskyconfig;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class RiskyConfigStatus {

    public static Builder builder() {
        // Returns a fresh builder with no values. Calling autoBuild() right away would throw,
        // listing all six properties.
        return new RiskyConfigStatusImpl.Builder();
    }

    public abstract List<String> getAdminPackages();

    public abstract boolean isDeveloperSettingsEnabled();

    public abstract boolean isCanInstallNonMarketApps();

    public abstract boolean isDeviceEncryptionEnabled();

    public abstract boolean isScreenLockEnabled();

    public abstract boolean isUsbDebuggingEnabled();

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder setAdminPackages(List<String> adminPackages);

        public abstract Builder setDeveloperSettingsEnabled(boolean developerSettingsEnabled);

        public abstract Builder setCanInstallNonMarketApps(boolean canInstallNonMarketApps);

        public abstract Builder setDeviceEncryptionEnabled(boolean deviceEncryptionEnabled);

        public abstract Builder setScreenLockEnabled(boolean screenLockEnabled);

        public abstract Builder setUsbDebuggingEnabled(boolean usbDebuggingEnabled);

        /**
         * Public here, unlike the params class. It is the only build step, and it checks presence
         * but no cross-field rules.
         */
        public abstract RiskyConfigStatus autoBuild();
    }
}
