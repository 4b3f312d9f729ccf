package com.peltara.filetype.config;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Flags are stored under the enum constant's name. Renaming a constant orphans its saved value,
 * and the flag then reads as enabled again.
 */
public class RuntimeConfigStore {
    final SharedPreferences preferences;

    public RuntimeConfigStore(Context context) {
        this.preferences = context.getSharedPreferences("runtime_config", Context.MODE_PRIVATE);
    }

    /**
     * Disable the given feature.
     */
    public void disableFeature(Feature feature) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putBoolean(feature.name(), false);
        // apply() writes to disk asynchronously, but later reads through these preferences see the
        // new value at once.
        edit.apply();
    }

    /**
     * Erase any runtime configuration enabled.
     */
    public void clear() {
        SharedPreferences.Editor edit = preferences.edit();
        // Also removes the desired policy version, which then reads back as 0.
        edit.clear();
        edit.apply();
    }

    /**
     * Check if a Feature is enabled. If no record is found the Feature is considered enabled
     */
    public boolean isFeatureEnabled(Feature feature) {
        return preferences.getBoolean(feature.name(), true);
    }

    /**
     * The current setting of the desired policy version.
     *
     * A value of 0 should be interpreted as "no desired policy".
     */
    public void setDesiredPolicyVersion(long desiredPolicyVersion) {
        // Storing 0 cannot be told apart from never having set a version.
        preferences.edit().putLong("desired_policy_version", desiredPolicyVersion).apply();
    }

    /**
     * Enable the given feature.
     */
    public void enableFeature(Feature feature) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(feature.name(), true);
        editor.apply();
    }

    /**
     * @return the desired policy version, or 0 if there is no desired policy version set.
     */
    public long getDesiredPolicyVersion() {
        return preferences.getLong("desired_policy_version", 0);
    }

    public enum Feature {
        OTA,
        CLOUD_SCAN,
        WHITE_LIST
    }
}
