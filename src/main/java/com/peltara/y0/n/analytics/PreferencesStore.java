/*
 * Keeps analytics state in SharedPreferences: last sent attribute values, one-time event flags and
 * a check-in time. Keys whose lowercase form contains the lowercase EMAIL attribute name are read
 * and written through SecureStore instead of plain preferences. differs() compares a new string
 * with the stored value and picks a boolean or string comparison from the type already stored.
 */
package com.peltara.y0.n.analytics;

import android.content.SharedPreferences;

import com.peltara.provider.settings.Attribute;
import com.peltara.crypto2.StringCipher;
import com.peltara.t.secure.SecureStore;
import org.slf4j.LoggerFactory;

import org.apache.commons.lang3.StringUtils;

public class PreferencesStore {
    private final SecureStore secureStore;
    private final SharedPreferences preferences;

    /**
     * Example: a stored true and a new "TRUE" count as equal, because Boolean.valueOf ignores
     * case. A new "yes" becomes false and so differs.
     */
    private boolean booleanDiffers(String key, String value) {
        Boolean prevValue = preferences.getBoolean(key, false);
        Boolean currentValue = Boolean.valueOf(value);
        return !currentValue.equals(prevValue);
    }

    private boolean stringDiffers(String key, String value) {
        String prevValue = preferences.getString(key, null);
        return !StringUtils.equals(prevValue, value);
    }

    /**
     * When no plain value is stored, or the stored value has another type such as Long,
     * prevValueStr stays null. In that case any non-null new value counts as changed and a null
     * one does not.
     */
    public boolean differs(final String key, final String newValue) {
        String prevValueStr = null;
        if (isSensitiveKey(key)) {
            prevValueStr = secureStore.getValueOrDefault(key, null);
        } else {
            Object prevValue = preferences.getAll().get(key);
            if (prevValue instanceof Boolean) {
                return booleanDiffers(key, newValue);
            }
            if (prevValue instanceof String) {
                return stringDiffers(key, newValue);
            }
        }
        return !StringUtils.equals(prevValueStr, newValue);
    }

    public void markOneTimeSent(String name) {
        preferences.edit().putBoolean(name, true).apply();
    }

    public PreferencesStore(SharedPreferences preferences) {
        this(preferences, new SecureStore(preferences, new StringCipher()));
    }

    public PreferencesStore(SharedPreferences preferences, SecureStore secureStore) {
        LoggerFactory.getLogger(PreferencesStore.class);
        this.preferences = preferences;
        this.secureStore = secureStore;
    }

    public void putValue(String key, String newValue) {
        if (isSensitiveKey(key)) {
            secureStore.putValueQuietly(key, newValue);
        } else {
            preferences.edit().putString(key, newValue).apply();
        }
    }

    private boolean isSensitiveKey(String key) {
        // Matching is by substring, so any key that merely contains the EMAIL name is also routed
        // to SecureStore.
        return key != null && key.toLowerCase().contains(Attribute.EMAIL.getName().toLowerCase());
    }

    public void recordCheckIn() {
        preferences.edit().putLong("Last3DayCheckInUTC", System.currentTimeMillis()).apply();
    }

    public String getValue(Attribute attribute) {
        // A missing value reads as "unknown" from either store.
        return (isSensitiveKey(attribute.getName())) ? secureStore.getValueOrDefault(attribute.getName(), "unknown") :
               preferences.getString(attribute.getName(), "unknown");
    }

    public boolean getBoolean(String key) {
        return this.preferences.getBoolean(key, false);
    }

    /**
     * Returns 0 when recordCheckIn has never run.
     */
    public long lastCheckIn() {
        return preferences.getLong("Last3DayCheckInUTC", 0);
    }
}
