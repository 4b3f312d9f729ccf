/*
 * Value type for the Privacy Advisor settings, created only through builder(); the generated
 * subclass stores the flag.
 */
package com.peltara.privacy.settings;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class PrivacyAdvisorSettings {


    public abstract boolean getEnabled();

    public static PrivacyAdvisorSettingsBuilder builder() {
        // Presets enabled to false, so build() succeeds even if setEnabled is never called.
        return new AutoValue_PrivacyAdvisorSettings.AutoValue_PrivacyAdvisorSettings_Builder()
                .setEnabled(false);
    }
    @AutoValue.Builder
    public abstract static class PrivacyAdvisorSettingsBuilder {
        public abstract PrivacyAdvisorSettingsBuilder setEnabled(boolean enabled);

        abstract PrivacyAdvisorSettings buildInternal();

        public PrivacyAdvisorSettings build() {
            return buildInternal();
        }

    }

}
