/*
 * Holds the binding methods for the settings wiring. All but two of them hand back their argument
 * unchanged under another interface.
 */
package com.peltara.vpn.settings;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.plugin.settings.internal.SettingsManager;
import com.peltara.plugin.settings.internal.defaults.DefaultSettings;
import com.peltara.plugin.settings.internal.defaults.EmailAnnouncementsSettings;
import com.peltara.provider.capability.CapabilityProvider;
import com.peltara.settings.user.SettingListener;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * DI module that contains all {@link SettingsSource}
 */
public class SettingsModule {
    CapabilityProvider provideFeatureWhitelist() {
        // Each call of the returned CapabilityProvider builds a fresh mutable HashSet containing
        // only "restful_settings", so a caller that changes it does not affect later calls.
        return () -> {
            Set<String> whitelist = new HashSet<String>(
                    Arrays.asList("restful_settings"));
            return whitelist;
        };
    }

    public Set<SettingsSource> provideEmptySettingSet() {
        // Immutable and shared, so no SettingsSource is contributed through this set.
        return Collections.emptySet();
    }

    public ApplicationOnCreateListener bindSettingsView(SettingsManager settingsManager) {
        return settingsManager;
    }

    SettingsSource bindLanguageSetting(DefaultSettings defaultSettings) {
        return defaultSettings;
    }

    /**
     * The same EmailAnnouncementsSettings type backs this listener binding and the SettingsSource
     * from bindSafeBrowsingSetting.
     */
    SettingListener bindMissingDeviceSetting(EmailAnnouncementsSettings setting) {
        return setting;
    }

    SettingsSource bindSafeBrowsingSetting(EmailAnnouncementsSettings setting) {
        return setting;
    }

    public SettingsMarker provideSettingsMarker(SettingsManager settingsManager) {
        return settingsManager;
    }
}
