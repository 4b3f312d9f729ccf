/*
 * Immutable settings row: an optional Integer title, a required Integer summary, a
 * default-visibility flag, and the ToggleSetting that the presenter observes and writes. builder()
 * presets default visibility to false. SettingsItemBuilder declares no setter for that flag, so
 * items built through it keep false.
 */
package com.peltara.y0.e0.n.u.security;

import com.google.auto.value.AutoValue;
import com.peltara.settings.toggle.ToggleSetting;

@AutoValue
public abstract class SettingsItem {
    public abstract Integer title();

    public abstract Integer summary();

    public abstract boolean isDefaultVisible();

    public abstract ToggleSetting handle();

    public static SettingsItemBuilder builder() {
        return new SettingsItemValue.SettingsItemValueBuilder()
                .setDefaultVisible(false);
    }

    @AutoValue.Builder
    public abstract static class SettingsItemBuilder {
        public abstract SettingsItemBuilder title(Integer value);
        public abstract SettingsItemBuilder summary(Integer value);
        public abstract SettingsItemBuilder handle(ToggleSetting value);
        public abstract SettingsItem build();
    }
}
