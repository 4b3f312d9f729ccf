/*
 * Immutable description of a settings section: an Integer title and its list of items, both
 * required. builder() returns the concrete SecuritySettingsSectionValue builder, which rejects
 * nulls and reports missing properties when build() runs.
 */
package com.peltara.y0.e0.n.u.security;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class SecuritySettingsSection {

    public abstract Integer title();

    public abstract List<SettingsItem> items();

    public static SecuritySettingsSectionBuilder builder() {
        return new SecuritySettingsSectionValue.SecuritySettingsSectionValueBuilder();
    }

    @AutoValue.Builder
    public abstract static class SecuritySettingsSectionBuilder {
        public abstract SecuritySettingsSectionBuilder title(Integer value);
        public abstract SecuritySettingsSectionBuilder items(List<SettingsItem> value);
        public abstract SecuritySettingsSection build();
    }
}
