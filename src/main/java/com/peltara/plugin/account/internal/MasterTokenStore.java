/*
 * Keeps one token in a SecureStore backed by the "token_store" preferences file. The constructor
 * reads the stored version and runs migrateVersions, which moves a token found as a plain
 * preferences entry into the secure store and records version 2. setToken(null) removes the token,
 * and getToken returns null when none is stored.
 */
package com.peltara.plugin.account.internal;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.peltara.account.features.TokenHolder;
import com.peltara.t.prefs.PreferencesMarker;
import com.peltara.t.secure.SecureStore;
import com.peltara.crypto2.StringCipher;

public class MasterTokenStore implements PreferencesMarker, TokenHolder {
    private static final String SHARED_PREF = "token_store";
    private static final String MASTER_TOKEN = "master_token";
    private static final String VERSION_KEY = MASTER_TOKEN + "_version";
    private static final int VERSION_MIGRATE_SECURE_STORE = 2;
    private final SharedPreferences preferences;
    private final SecureStore secureStorage;

    MasterTokenStore(Application application) {
        this(application.getSharedPreferences(SHARED_PREF, Context.MODE_PRIVATE),
            new SecureStore(application.getSharedPreferences(SHARED_PREF, Context.MODE_PRIVATE), StringCipher.getInstance()));
    }

    MasterTokenStore(SharedPreferences preferences, SecureStore secureStore) {

        this.preferences = preferences;
        this.secureStorage = secureStore;
        migrateVersions(getStoredVersion(), getLatestVersion());
    }

    private void migrateLegacyToken() {
        String token = preferences.getString(MASTER_TOKEN, null);
        if (token != null && !token.isEmpty()) {
            setToken(token);
            // Removes the plain entry and sets the version in one edit. apply() writes
            // asynchronously, but by this point the token is already in the secure store.
            preferences.edit().remove(MASTER_TOKEN).putInt(getVersionKey(), VERSION_MIGRATE_SECURE_STORE).apply();
        }
    }

    @Override
    public void setToken(String token) {
        if (token == null) {
            secureStorage.remove(MASTER_TOKEN);
        } else {
            secureStorage.putValueQuietly(MASTER_TOKEN, token);
        }
    }

    public int getStoredVersion() {
        // A missing version key reads as 1, so a fresh install also runs the migration. Because
        // the version is written only when a legacy token is found, this check repeats on every
        // construction until one is migrated.
        return preferences.getInt(getVersionKey(), 1);
    }

    public int getLatestVersion() {
        return VERSION_MIGRATE_SECURE_STORE;
    }

    @Override
    public String getToken() {
        return secureStorage.getValueOrDefault(MASTER_TOKEN, (String) null);
    }

    public void migrateVersions(int storedVersion, int latestVersion) {
        // Steps one version at a time. With stored 1 and latest 2, the body runs once and calls
        // migrateLegacyToken.
        while (storedVersion < latestVersion) {
            // versions before the secure store kept the token in plain preferences
            if (storedVersion < VERSION_MIGRATE_SECURE_STORE) {
                migrateLegacyToken();
            }
            storedVersion ++;
        }
    }

    public String getVersionKey() {
        return VERSION_KEY;
    }
}
