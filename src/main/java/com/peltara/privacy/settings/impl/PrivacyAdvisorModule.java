package com.peltara.privacy.settings.impl;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.provider.settings.AttributeSource;
import com.peltara.privacy.settings.PermissionGroupRegistry;
import com.peltara.privacy.settings.PermissionGroupsSource;
import com.peltara.privacy.settings.PrivacyAdvisorSettingsSource;

/**
 * Maps implementations to the interfaces other code asks for. Each method returns its argument
 * unchanged, typed as the interface: the registry as an ApplicationOnCreateListener, the data
 * provider as an AttributeSource, and the group and settings classes as their source interfaces.
 */
public class PrivacyAdvisorModule {

    public ApplicationOnCreateListener bindRegistry(PermissionGroupRegistry source){
        return source;
    }

    public AttributeSource bindDataProvider(PrivacyAdvisorDataProvider source) {
        return source;
    }

    PermissionGroupsSource bindPermissionGroups(InstalledPermissionGroups source) {
        return source;
    }

    PrivacyAdvisorSettingsSource bindSettingsSource(PrivacyAdvisorSettingsStore source) {
        return source;
    }
}
