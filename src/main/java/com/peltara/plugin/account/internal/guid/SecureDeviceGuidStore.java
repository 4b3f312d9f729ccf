/*
 * Keeps the device guid in a SecureStore layered over the given SharedPreferences and migrates
 * older storage into it. Construction builds the SecureStore and immediately runs versioned
 * migrations from the stored version up to getLatestVersion. A separate migrateLegacyGuid call
 * imports the guid from the legacy config file at most once. Reads return an empty string when
 * nothing is stored, and setGuid ignores null or empty values.
 */
package com.peltara.plugin.account.internal.guid;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.peltara.clock.util.DigestUtil;
import com.peltara.crypto2.StringCipher;
import com.peltara.provider.settings.Attribute;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.t.prefs.PreferencesMarker;
import com.peltara.t.secure.SecureStore;

import org.apache.commons.lang3.StringUtils;

public class SecureDeviceGuidStore implements DeviceGuidStore, PreferencesMarker {

    private static final Logger log = LoggerFactory.getLogger(SecureDeviceGuidStore.class);

    private final SharedPreferences preferences;
    private final SecureStore guidStorage;
    private final LegacyConfigReader legacyReader;

    public SecureDeviceGuidStore(SharedPreferences preferences, LegacyConfigReader legacyReader) {
        this.preferences = preferences;
        // Must be assigned before runMigrations below, because migrateStoredGuid writes through
        // setGuid into this store.
        this.guidStorage = new SecureStore(preferences, StringCipher.getInstance());
        this.legacyReader = legacyReader;

        this.runMigrations(getStoredVersion(), getLatestVersion());
    }

    /**
     * Copies guid to secure store.
     */
    private void migrateStoredGuid() {
        String guid = preferences.getString(Attribute.DEVICE_GUID.getName(), null);

        if (guid != null && !guid.isEmpty()) {
            setGuid(guid);
            // The plain entry is removed and the version raised to 2 only after a non-empty guid
            // was copied; with nothing to copy the version stays at 1, so this check repeats on
            // each construction.
            preferences.edit().remove(Attribute.DEVICE_GUID.getName())
                    .putInt(getVersionKey(), 2).apply();
        }
    }

    @Override
    public String getGuid() {
        return guidStorage.getValueOrDefault(Attribute.DEVICE_GUID.getName(), "");
    }

    @Override
    public String getHashedGuid() {
        String guid = guidStorage.getValueOrDefault(Attribute.DEVICE_GUID.getName(), "");

        // Returns an empty string rather than a hash of an empty value when no guid is stored.
        return (!TextUtils.isEmpty(guid)) ? DigestUtil.hash(guid) : "";
    }

    public int getStoredVersion() {
        // Stores that never recorded a version are treated as version 1.
        return preferences.getInt(getVersionKey(), 1);
    }

    public void migrateLegacyGuid() {
        if (!preferences.getBoolean("has_read_from_legacy", false)) {
            try {
                setGuid(legacyReader.readDeviceGuid());
            } catch (LegacyConfigReader.ConfigException e) {
                log.error("Couldn't parse legacy account settings", e);
            }

            // The legacy config file is read only once, whether or not it held a usable guid.
            preferences.edit().putBoolean("has_read_from_legacy", true).apply();
        }
    }

    /**
     * Sets the device guid.
     * <p>
     * Only non null and non empty strings are set. Empty values are logged as an error.
     *
     * @param guid - a String containing new guid.
     */
    @Override
    public void setGuid(String guid) {
        if (!StringUtils.isEmpty(guid)) {
            guidStorage.putValueQuietly(Attribute.DEVICE_GUID.getName(), guid);
        } else {
            log.error("Guid retrieved via API is empty and not updated in preference");
        }
    }

    public void runMigrations(int fromVersion, int toVersion) {
        // Runs one step per version gap; with fromVersion 1 and toVersion 2 only i = 1 runs. Equal
        // or reversed versions do nothing.
        for (int i = fromVersion; i < toVersion; i++) {
            // Versions before 2 kept the guid outside the secure store.
            if (i < 2) {
                migrateStoredGuid();
            }
        }
    }

    public int getLatestVersion() {
        return 2;
    }

    public String getVersionKey() {
        return "device_guid_store_version";
    }
}
