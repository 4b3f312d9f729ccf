/*
 * Immutable on/off value for a device-scoped setting, built through its nested builder. The public
 * build() always sets the setting class to DeviceToggleSetting.class before it delegates to the
 * hidden buildInternal(), so callers choose only the enabled flag.
 */
package com.peltara.settings.device;

import com.google.auto.value.AutoValue;
import com.peltara.vpn.settings.Setting;

@AutoValue
public abstract class DeviceToggleSetting implements Setting {
    DeviceToggleSetting() {
        // No-op (package visible for AutoValue).
    }

    public static Builder builder() {
        return new AutoValue_SafeBrowsingSetting.Builder();
    }

    @Override
    public Scope getScope() {
        return Scope.DEVICE;
    }

    /**
     * is the protected feature enabled
     */
    public abstract boolean isEnabled();

    /**
     * the setting class to differentiate types
     */
    @Override
    public abstract Class<? extends Setting> getSettingClass();

    @AutoValue.Builder
    public abstract static class Builder {

        /**
         * Package-private, so only code in this package can call it, and build() overwrites
         * whatever it was given.
         */
        abstract Builder setClazz(Class<? extends Setting> clazz);

        public abstract Builder setEnabled(boolean enabled);

        abstract DeviceToggleSetting buildInternal();

        public DeviceToggleSetting build(){
            setClazz(DeviceToggleSetting.class);
            return buildInternal();
        }
    }
}
