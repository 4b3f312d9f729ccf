package com.peltara.plugin.forcedupdate.internal.config;

import android.content.SharedPreferences;

/**
 * The stored forced update config (the JSON the endpoint returned) and whether it was fetched
 * since install.
 */
public class ForcedUpdateSettings {
    static final String KEY_CONFIG = "forced_update_config";
    static final String KEY_CONFIG_UPDATED = "forced_update_check_config";

    private final SharedPreferences preferences;

    public ForcedUpdateSettings(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * The last fetched config, or "{}" when none was fetched yet.
     */
    public String getConfigJson() {
        return preferences.getString(KEY_CONFIG, "{}");
    }

    public void setConfigJson(String json) {
        preferences.edit().putString(KEY_CONFIG, json).putBoolean(KEY_CONFIG_UPDATED, true).apply();
    }

    public boolean isConfigUpdated() {
        return preferences.getBoolean(KEY_CONFIG_UPDATED, false);
    }
}
