package com.peltara.plugin.devicemetadata.internal;

import android.content.SharedPreferences;

import com.peltara.androidcommons.util.HashWrapper;
import com.peltara.identifier.MetadataKey;

import java.util.EnumMap;

import org.apache.commons.lang3.StringUtils;

/**
 * Remembers the previously recorded device metadata values as hashes.
 */
public class DeviceMetadataStore {
    private final SharedPreferences preferences;

    public DeviceMetadataStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * Extract a previously store value in shared preferences. If there is no value stored,
     * return the default value. Values are converted to hashes before saving.
     */
    private String readConverted(String key, String defaultValue) {
        // Hashed values live under "converted-" plus the key, e.g. "converted-os". The plain key
        // "os" holds a legacy unhashed value.
        String convertedKey = "converted-" + key;

        // A converted entry wins even when the legacy key still exists.
        if (preferences.contains(convertedKey)) {
            return preferences.getString(convertedKey, defaultValue);
        }
        // If there's a value, but it hasn't been converted yet, save a
        // converted value
        else if (preferences.contains(key)) {
            String unConverted = preferences.getString(key, defaultValue);

            // The legacy value is hashed, stored under the converted key, and the legacy key is
            // removed. Migration therefore happens on the first read, and the hash is returned.
            if (unConverted != null) {
                defaultValue = (new HashWrapper(unConverted)).hashString();
                storeConverted(key, defaultValue);
            }
        }

        // With neither key present, defaultValue comes back unchanged.
        return defaultValue;
    }

    /** Check if the metadata has changed since the last submission. */
    public boolean hasChanged(MetadataKey key, Object value) {
        String stringKey = key.getKey();
        String stringValue = value != null ? value.toString() : null;
        String priorValue = readConverted(stringKey, null);
        String newValue = (new HashWrapper(stringValue)).hashString();
        // With no stored entry priorValue is null, so a change is reported unless the new hash is
        // also null.
        return !StringUtils.equals(priorValue, newValue);
    }

    /** Store an already hashed value under the converted key and drop the old key */
    private void storeConverted(String key, String value) {
        // apply() updates the in-memory preferences at once and writes to disk later. The contains
        // check below and later reads therefore already see the new value.
        preferences.edit()
                .putString("converted-" + key, value)
                .apply();

        // Delete the old value so that subsequent reads will read the converted value
        if (preferences.contains(key)) {
            preferences.edit()
                    .remove(key)
                    .apply();
        }
    }

    /**
     * Hash a string and put it into preferences
     */
    protected void putValue(MetadataKey key, String value) {
        storeConverted(key.getKey(), (new HashWrapper(value)).hashString());
    }

    /**
     * Hash all entries and put them into preferences
     */
    public void putAll(EnumMap<MetadataKey, Object> metadata) {
        for (MetadataKey key : metadata.keySet()) {
            // toString is called on every value, so a null value throws NullPointerException.
            putValue(key, metadata.get(key).toString());
        }
    }

}
