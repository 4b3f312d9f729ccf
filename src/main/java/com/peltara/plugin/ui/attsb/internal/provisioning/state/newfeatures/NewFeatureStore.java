package com.peltara.plugin.ui.attsb.internal.provisioning.state.newfeatures;

import android.content.SharedPreferences;

/**
 * Whether the new features have been announced yet; they are announced once.
 */
public class NewFeatureStore {

    static final String KEY_NEW_FEATURES_ANNOUNCED = "new_features_announced";

    private final SharedPreferences preferences;

    public NewFeatureStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean haveToAnnounceNewFeatures() {
        return !preferences.getBoolean(KEY_NEW_FEATURES_ANNOUNCED, false);
    }

    public void markAnnounced() {
        preferences.edit().putBoolean(KEY_NEW_FEATURES_ANNOUNCED, true).apply();
    }
}
