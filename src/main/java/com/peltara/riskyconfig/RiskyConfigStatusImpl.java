/*
 * Concrete value class behind RiskyConfigStatus: six final fields with field-based equals,
 * hashCode and toString. Its Builder keeps boxed Booleans so an unset flag is null rather than
 * false. setAdminPackages rejects null at once, and autoBuild() rejects any property left unset.
 * Because of these two checks, every instance has a non-null admin package list. The constructor,
 * toString and the missing-property report all use a fixed field order that differs from the
 * getter order in the parent class.
 */
package com.peltara.riskyconfig;

import java.util.List;

final class RiskyConfigStatusImpl extends RiskyConfigStatus {

    /**
     * Never null in any built instance, because both the setter and autoBuild() refuse null.
     * equals and hashCode rely on this when they call methods on it directly.
     */
    private final List<String> adminPackages;
    private final boolean deviceEncryptionEnabled;
    private final boolean canInstallNonMarketApps;
    private final boolean developerSettingsEnabled;
    private final boolean usbDebuggingEnabled;
    private final boolean screenLockEnabled;

    @Override
    public List<String> getAdminPackages() {
        return adminPackages;
    }

    @Override
    public boolean isDeveloperSettingsEnabled() {
        return developerSettingsEnabled;
    }

    @Override
    public boolean isCanInstallNonMarketApps() {
        return canInstallNonMarketApps;
    }

    @Override
    public boolean isDeviceEncryptionEnabled() {
        return deviceEncryptionEnabled;
    }

    @Override
    public boolean isScreenLockEnabled() {
        return screenLockEnabled;
    }

    @Override
    public boolean isUsbDebuggingEnabled() {
        return usbDebuggingEnabled;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RiskyConfigStatus) {
            RiskyConfigStatus that = (RiskyConfigStatus) o;
            // Accepts any RiskyConfigStatus and compares through its getters. The lists must be
            // equal element by element in order, and all five flags must match.
            return (this.adminPackages.equals(that.getAdminPackages()))
                    && (this.deviceEncryptionEnabled == that.isDeviceEncryptionEnabled())
                    && (this.canInstallNonMarketApps == that.isCanInstallNonMarketApps())
                    && (this.developerSettingsEnabled == that.isDeveloperSettingsEnabled())
                    && (this.usbDebuggingEnabled == that.isUsbDebuggingEnabled())
                    && (this.screenLockEnabled == that.isScreenLockEnabled());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // Worked step: for an empty admin list, List.hashCode is 1, so h becomes 1000003 ^ 1 =
        // 1000002 here.
        h ^= this.adminPackages.hashCode();
        h *= 1000003;
        // Each flag adds one multiply-and-XOR round, using Boolean's 1231 for true and 1237 for
        // false. The field order here matches equals and toString.
        h ^= deviceEncryptionEnabled ? 1231 : 1237;
        h *= 1000003;
        h ^= canInstallNonMarketApps ? 1231 : 1237;
        h *= 1000003;
        h ^= developerSettingsEnabled ? 1231 : 1237;
        h *= 1000003;
        h ^= usbDebuggingEnabled ? 1231 : 1237;
        h *= 1000003;
        h ^= screenLockEnabled ? 1231 : 1237;
        return h;
    }

    @Override
    public String toString() {
        // The labels differ from the field names, as in isDeviceEncryptionEnabled and
        // areDeveloperSettingsEnabled. They are the same labels used in the missing-property
        // message, so output and errors name properties the same way.
        return "RiskyConfigStatus{"
                + "adminPackages="
                + adminPackages
                + ", "
                + "isDeviceEncryptionEnabled="
                + deviceEncryptionEnabled
                + ", "
                + "canInstallNonMarketApps="
                + canInstallNonMarketApps
                + ", "
                + "areDeveloperSettingsEnabled="
                + developerSettingsEnabled
                + ", "
                + "isUsbDebuggingEnabled="
                + usbDebuggingEnabled
                + ", "
                + "isScreenLockEnabled="
                + screenLockEnabled
                + "}";
    }

    /**
     * Parameter order is encryption, non-market apps, developer settings, USB debugging, then
     * screen lock. All are booleans, so a swapped argument would compile silently. autoBuild() is
     * the only caller.
     */
    private RiskyConfigStatusImpl(
            List<String> adminPackages,
            boolean deviceEncryptionEnabled,
            boolean canInstallNonMarketApps,
            boolean developerSettingsEnabled,
            boolean usbDebuggingEnabled,
            boolean screenLockEnabled) {
        this.adminPackages = adminPackages;
        this.deviceEncryptionEnabled = deviceEncryptionEnabled;
        this.canInstallNonMarketApps = canInstallNonMarketApps;
        this.developerSettingsEnabled = developerSettingsEnabled;
        this.usbDebuggingEnabled = usbDebuggingEnabled;
        this.screenLockEnabled = screenLockEnabled;
    }

    static final class Builder extends RiskyConfigStatus.Builder {
        /**
         * Null means the property has not been set yet. For the Booleans, setting false is
         * different from leaving the property unset.
         */
        private List<String> adminPackages;
        private Boolean deviceEncryptionEnabled;
        private Boolean canInstallNonMarketApps;
        private Boolean developerSettingsEnabled;
        private Boolean usbDebuggingEnabled;
        private Boolean screenLockEnabled;

        @Override
        public RiskyConfigStatus.Builder setAdminPackages(List<String> adminPackages) {
            // The admin list is checked early, so a null list fails at the setter with
            // NullPointerException instead of surfacing later as a missing property.
            if (adminPackages == null) {
                throw new NullPointerException("Null adminPackages");
            }
            this.adminPackages = adminPackages;
            return this;
        }

        @Override
        public RiskyConfigStatus.Builder setCanInstallNonMarketApps(boolean canInstallNonMarketApps) {
            this.canInstallNonMarketApps = canInstallNonMarketApps;
            return this;
        }

        @Override
        public RiskyConfigStatus.Builder setDeviceEncryptionEnabled(boolean deviceEncryptionEnabled) {
            this.deviceEncryptionEnabled = deviceEncryptionEnabled;
            return this;
        }

        @Override
        public RiskyConfigStatus.Builder setScreenLockEnabled(boolean screenLockEnabled) {
            this.screenLockEnabled = screenLockEnabled;
            return this;
        }

        @Override
        public RiskyConfigStatus.Builder setUsbDebuggingEnabled(boolean usbDebuggingEnabled) {
            this.usbDebuggingEnabled = usbDebuggingEnabled;
            return this;
        }

        @Override
        public RiskyConfigStatus.Builder setDeveloperSettingsEnabled(boolean developerSettingsEnabled) {
            this.developerSettingsEnabled = developerSettingsEnabled;
            return this;
        }

        @Override
        public RiskyConfigStatus autoBuild() {
            // Unset properties are appended in constructor order, each with a leading space. For
            // example, if only the admin list and screen lock were set, the message reads "Missing
            // required properties: isDeviceEncryptionEnabled canInstallNonMarketApps
            // areDeveloperSettingsEnabled isUsbDebuggingEnabled".
            String missing = "";
            if (adminPackages == null) {
                missing += " adminPackages";
            }
            if (deviceEncryptionEnabled == null) {
                missing += " isDeviceEncryptionEnabled";
            }
            if (canInstallNonMarketApps == null) {
                missing += " canInstallNonMarketApps";
            }
            if (developerSettingsEnabled == null) {
                missing += " areDeveloperSettingsEnabled";
            }
            if (usbDebuggingEnabled == null) {
                missing += " isUsbDebuggingEnabled";
            }
            if (screenLockEnabled == null) {
                missing += " isScreenLockEnabled";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Every boxed value is non-null at this point, so unboxing into the boolean parameters
            // cannot throw.
            return new RiskyConfigStatusImpl(
                    adminPackages,
                    deviceEncryptionEnabled,
                    canInstallNonMarketApps,
                    developerSettingsEnabled,
                    usbDebuggingEnabled,
                    screenLockEnabled);
        }
    }
}
