package com.peltara.newsroom.cache;

import android.content.SharedPreferences;

/**
 * A count limit kept in shared preferences under one key.
 */
public class StorageLimits {

    private final SharedPreferences preferences;
    private final String key;

    public StorageLimits(SharedPreferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    /**
     * The stored limit, or the given fallback when none was stored yet.
     */
    public int getLimit(int fallback) {
        return preferences.getInt(key, fallback);
    }

    public void updateLimit(int limit) {
        preferences.edit().putInt(key, limit).apply();
    }
}
