package com.peltara.plugin.account.internal.keyinfo;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.peltara.account.features.FeatureFlagMarker;
import com.peltara.account.features.UserSettings;
import com.peltara.app.EncryptionException;
import com.peltara.crypto2.StringCipher;
import com.peltara.t.prefs.PreferencesMarker;
import com.peltara.t.secure.SecureStore;

/**
 * Keeps flx_id and dm_static_token in the SecureStore. On construction it moves them out of plain
 * preferences.
 */
public class KeyInfoManager implements FeatureFlagMarker, PreferencesMarker {
    private final SecureStore secureStore;
    private final SharedPreferences prefs;

    public KeyInfoManager(SharedPreferences prefs) {
        this(prefs, new SecureStore(prefs, new StringCipher()));
    }

    // Moves the keys kept in plain preferences into the secure store.
    private void migrateLegacyKeys() {
        String flxId = this.prefs.getString("flx_id", null);
        String dmStaticToken = this.prefs.getString("dm_static_token", null);
        // Both values must be non-empty. If either is missing nothing moves, and a value the secure
        // store cannot take stays in plain preferences. Either way the version stays 1, so the
        // migration runs again on the next construction.
        if (flxId != null && !flxId.isEmpty() && dmStaticToken != null && !dmStaticToken.isEmpty()) {
            try {
                this.secureStore.putValue("flx_id", flxId);
                this.secureStore.putValue("dm_static_token", dmStaticToken);
            } catch (EncryptionException e) {
                return;
            }
            // Version 2 is written only after both keys are in the secure store.
            this.prefs.edit().remove("flx_id").remove("dm_static_token").putInt(versionKey(), 2).apply();
        }
    }

    void storeKeys(String flxId, String dmStaticToken) {
        this.secureStore.putValueQuietly("flx_id", flxId);
        this.secureStore.putValueQuietly("dm_static_token", dmStaticToken);
    }

    /**
     * A missing version key means version 1, where the keys sit in plain preferences.
     */
    public int getVersion() {
        return this.prefs.getInt(versionKey(), 1);
    }

    public KeyInfoManager(SharedPreferences prefs, SecureStore secureStore) {
        this.prefs = prefs;
        this.secureStore = secureStore;
        // Runs on every construction and does nothing once the stored version is 2.
        migrateVersions(getVersion(), latestVersion());
    }

    /**
     * When either value is null or empty nothing is written, so the keys already stored stay as
     * they are.
     */
    public void storeAccountKeys(UserSettings userSettings) {
        if (!TextUtils.isEmpty(userSettings.getFlxId()) && !TextUtils.isEmpty(userSettings.getDmStaticToken())) {
            storeKeys(userSettings.getFlxId(), userSettings.getDmStaticToken());
        }
    }

    /**
     * Steps from startVersion up to latestVersion. Going from 1 to 2 runs migrateLegacyKeys once,
     * and a start at or above latest does nothing.
     */
    public void migrateVersions(int startVersion, int latestVersion) {
        int nextVersion = startVersion;
        while (nextVersion < latestVersion) {
            if (nextVersion < 2) {
                migrateLegacyKeys();
            }
            nextVersion++;
        }
    }

    public int latestVersion() {
        return 2;
    }

    public String versionKey() {
        return "key_info_version";
    }
}
