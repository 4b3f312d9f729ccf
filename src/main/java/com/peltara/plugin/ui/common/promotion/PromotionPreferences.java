/*
 * Records in shared preferences that the promotion screen was shown and the app version at that
 * time, with both writes using apply.
 */
package com.peltara.plugin.ui.common.promotion;

import android.content.SharedPreferences;

public class PromotionPreferences {
    private SharedPreferences preferences;

    PromotionPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public void markShown() {
        preferences.edit().putBoolean("PromotionScreenV1Shown", true).apply();
    }

    public void saveShownVersion(String version) {
        preferences.edit().putString("PromotionScreenV1AppSwVersion", version).apply();
    }
}
