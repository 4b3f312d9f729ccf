package com.peltara.plugin.ui.common.preferences;

import android.content.SharedPreferences;

/**
 * UI preferences of the main screen kept across launches: whether the user has already seen the
 * navigation drawer (it is shown open once, on the first launch).
 */
public class PreferenceStore {

    private static final String KEY_DRAWER_LEARNED = "navigation_drawer_learned";

    private final SharedPreferences preferences;

    public PreferenceStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean isDrawerLearned() {
        return preferences.getBoolean(KEY_DRAWER_LEARNED, false);
    }

    public void setDrawerLearned() {
        preferences.edit().putBoolean(KEY_DRAWER_LEARNED, true).apply();
    }
}
