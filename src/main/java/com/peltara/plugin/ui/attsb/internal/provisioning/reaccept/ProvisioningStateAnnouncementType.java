package com.peltara.plugin.ui.attsb.internal.provisioning.reaccept;

import android.content.SharedPreferences;

/**
 * Stores the app version for which the user last accepted the terms.
 */
public class ProvisioningStateAnnouncementType {

    static final String KEY_TERMS_VERSION = "terms_accepted_app_version";

    private final SharedPreferences preferences;

    public ProvisioningStateAnnouncementType(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * The saved version, or null when none was saved.
     */
    public String getSavedVersion() {
        return preferences.getString(KEY_TERMS_VERSION, null);
    }

    public void saveVersion(String version) {
        preferences.edit().putString(KEY_TERMS_VERSION, version).apply();
    }
}
