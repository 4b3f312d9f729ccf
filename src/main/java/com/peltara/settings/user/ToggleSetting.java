/*
 * User-scoped on/off setting. builder() returns MtnSetting.Builder, and callers set only the
 * enabled flag. build() fixes the setting class to ToggleSetting.class, then buildInternal()
 * validates both values and creates an MtnSetting. If setEnabled is never called, build() throws
 * IllegalStateException.
 */
package com.peltara.settings.user;

import com.google.auto.value.AutoValue;
import com.peltara.vpn.settings.Setting;

@AutoValue
public abstract class ToggleSetting implements Setting {
    ToggleSetting() {
        // No-op (package visible for AutoValue).
    }

    public static Builder builder() {
        return new MtnSetting.Builder();
    }

    @Override
    public Scope getScope() {
        return Scope.USER;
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

        abstract Builder setClazz(Class<? extends Setting> clazz);

        public abstract Builder setEnabled(boolean enabled);

        abstract ToggleSetting buildInternal();

        public ToggleSetting build(){
            // Sets the abstract type, so getSettingClass() reports ToggleSetting, not MtnSetting.
            setClazz(ToggleSetting.class);
            return buildInternal();
        }

    }
}
