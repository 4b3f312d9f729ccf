/*
 * Immutable description of a device-scoped feature: its desired and default State, and whether it
 * is required, enabled and allowed. Callers assemble values through the nested builder. Its
 * build() fixes the setting class to MissingDeviceSetting.class before buildInternal() runs. State
 * maps the lowercase text forms "on", "off" and "unknown" to its constants.
 */
package com.peltara.settings.device;

import com.google.auto.value.AutoValue;
import com.peltara.vpn.settings.Setting;

@AutoValue
public abstract class MissingDeviceSetting implements Setting {
    MissingDeviceSetting() {
        // No-op (package visible for AutoValue).
    }

    public static Builder builder() {
        return new AutoValue_MissingDeviceSetting.Builder();
    }

    @Override
    public Scope getScope() {
        return Scope.DEVICE;
    }

    /**
     * Desired state for the feature
     */
    public abstract State getState();

    /**
     * Device default state for the setting
     */
    public abstract State getDefaultState();

    /**
     * whether this setting is required
     */
    public abstract boolean isRequired();

    /**
     * the setting class to differentiate types
     */
    @Override
    public abstract Class<? extends Setting> getSettingClass();

    /**
     * is the protected feature enabled
     */
    public abstract boolean isEnabled();

    /**
     * is the setting even allowed to be set
     */
    public abstract boolean isAllowed();

    public enum State {
        ON("on"),
        OFF("off"),
        UNKNOWN("unknown");

        private final String value;

        State(String value) {
            this.value = value;
        }

        /**
         * Lowercases the input with the default locale, then scans the constants in declaration
         * order. "ON" becomes "on" and returns ON, "maybe" throws IllegalArgumentException, and
         * null throws NullPointerException from toLowerCase.
         */
        public static State fromString(String jsonText) {
            String lowerCase = jsonText.toLowerCase();

            for (State record : values()) {
                if (record.getString().equals(lowerCase))
                    return record;
            }

            throw new IllegalArgumentException("Not a valid value for MissingDeviceSetting.State:" + jsonText);
        }

        public String getString() {
            return value;
        }
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder setState(State state);

        abstract Builder setClazz(Class<? extends Setting> clazz);

        public abstract Builder setEnabled(boolean enabled);

        abstract MissingDeviceSetting buildInternal();

        public abstract Builder setDefaultState(State state);

        public abstract Builder setRequired(boolean isRequired);

        public abstract Builder setAllowed(boolean isAllowed);

        /**
         * The class is set just before buildInternal(), after any value a caller gave, so the
         * value set here always wins.
         */
        public MissingDeviceSetting build(){
            setClazz(MissingDeviceSetting.class);
            return buildInternal();
        }

    }
}
