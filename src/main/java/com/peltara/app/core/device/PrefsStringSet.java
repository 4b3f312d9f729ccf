package com.peltara.app.core.device;

import android.annotation.TargetApi;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.peltara.androidcommons.util.PlatformUtils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Marks the class for Honeycomb so lint accepts putStringSet and getStringSet, which run only
 * after a runtime version check.
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class PrefsStringSet {

    private static PrefsStringSet instance = null;

    /**
     * Lazy singleton. Because the method is synchronized, concurrent first calls create only one
     * instance.
     */
    public static synchronized PrefsStringSet getInstance() {
        if (instance == null) {
            instance = new PrefsStringSet();
        }
        return instance;
    }

    /**
     * Writes a prefvalue stringset to a shared Preference object, guarded by a PlatformUtils check for the appropriate
     * version of android. Uses default delimiter.
     * 
     * @param preferences
     *            The shared preference to write to
     * @param key
     *            The key of the target stringset
     * @param value
     *            The stringset to be written
     */
    public void putStringSet2(SharedPreferences preferences, String key, Set<String> value) {
        // Writes and reads must use the same delimiter, and the default on both sides is a comma.
        this.putStringSetWithDelimiter(preferences, key, value, ",");
    }

    /**
     * Writes a prefvalue stringset to a shared Preference object, guarded by a PlatformUtils check for the appropriate
     * version of android. Uses the specified delimiter
     * 
     * @param preferences
     *            The shared preference to write to
     * @param key
     *            The key of the target stringset
     * @param value
     *            The stringset to be written
     * @param delimiter
     *            The delimiter to use to concat string values
     */
    public void putStringSetWithDelimiter(SharedPreferences preferences,
            String key,
            Set<String> value,
            String delimiter) {
        // Older versions lack putStringSet, so the values are joined into one string with the
        // delimiter.
        if (PlatformUtils.getInstance().isHoneycombOrLater()) {
            preferences.edit().putStringSet(key, value).commit();
        } else {
            // Values are not escaped. A value that contains the delimiter reads back as several
            // entries.
            String concat = TextUtils.join(delimiter, value);
            preferences.edit().putString(key, concat).commit();
        }
    }

    /**
     * Reads a stringset from a Preference object, guarded by a PlatformUtils check for the appropriate version of
     * android. Uses default delimiter
     * 
     * @param preferences
     *            The shared preference to read from
     * @param key
     *            The key of the Preference value
     * @param defValue
     *            The default value of the stringset.
     */
    public Set<String> getStringSet(SharedPreferences preferences, String key, Set<String> defValue) {
        return this.getStringSetWithDelimiter(preferences, key, defValue, ",");
    }

    /**
     * Reads a stringset from a Preference object, guarded by a PlatformUtils check for the appropriate version of
     * android.
     * 
     * @param preferences
     *            The shared preference to read from
     * @param key
     *            The key of the Preference value
     * @param defValue
     *            The default value of the stringset.
     * @param delimiter
     *            The delimiter to use to read string values
     */
    public Set<String> getStringSetWithDelimiter(SharedPreferences preferences,
            String key,
            Set<String> defValue,
            String delimiter) {
        Set<String> result;
        if (PlatformUtils.getInstance().isHoneycombOrLater()) {
            // The returned set must not be modified, since SharedPreferences may hand back its own
            // instance.
            result = preferences.getStringSet(key, defValue);
        } else {
            // An empty stored string counts as no value. An empty set written on older versions
            // therefore reads back as defValue.
            String concat = preferences.getString(key, "");
            if (!concat.isEmpty()) {
                // TextUtils.split treats the delimiter as a regular expression, so delimiters such
                // as . or | need escaping.
                String[] split = TextUtils.split(concat, delimiter);
                result = new HashSet<String>(Arrays.asList(split));
            } else {
                // default value if nothing is stored
                result = defValue;
            }
        }

        return result;
    }
}
