package com.peltara.plugin.partnercommons;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.peltara.t.prefs.PreferencesMarker;
import com.peltara.t.secure.SecureStore;
import com.peltara.crypto2.StringCipher;

/** Manage access to the Msisdn token. */
public class MsisdnProvider implements PreferencesMarker {
    // Version 1: Msisdn token stored in plain shared preferences
    // Version 2: Msisdn token stored in the secure store

    private static final String MSISDN_TOKEN_KEY = "msisdn_token";

    // Shared pref access
    private final SharedPreferences preferences;
    private final SecureStore msisdnStore;

    /** Constructor taking the shared preferences and the store for the token. */
    public MsisdnProvider(
            SharedPreferences preferences,
            SecureStore msisdnStore
    ) {
        // Both fields must be set before the migration below, which reads preferences and writes
        // to msisdnStore.
        this.preferences = preferences;
        this.msisdnStore = msisdnStore;

        // Handle migrations from existing versions of the data to the latest
        migrateRange(getVersion(), getLatestVersion());
    }

    /**
     * Constructor
     *
     * @param application
     *            the application whose shared preferences are used.
     */
    public MsisdnProvider(Application application) {
        // The plain preferences and the SecureStore both wrap the same "msisdn_provider" file, so
        // the legacy token and the version key sit beside the store's data.
        this(
                application.getSharedPreferences("msisdn_provider", Context.MODE_PRIVATE),
                new SecureStore(application.getSharedPreferences("msisdn_provider",
                        Context.MODE_PRIVATE), StringCipher.getInstance())
        );
    }

    public String getSourceName() {
        return "Msisdn";
    }

    public int getLatestVersion() {
        return 2;
    }

    public String getVersionKey() {
        return "msisdn_provider_version";
    }

    /**
     * Migrate a range of preference versions
     *
     * @param fromVersion
     *            the version we are migrating from (exclusive)
     * @param toVersion
     *            the version we are migrating to (inclusive)
     */
    public void migrateRange(int fromVersion, int toVersion) {
        // Versions run from fromVersion up to toVersion - 1. From 1 to 2 this runs once with i =
        // 1; from 2 to 2 it does nothing.
        for (int i = fromVersion; i < toVersion; ++i) {
            // Note this is a separate if statement rather than an if/else if duplicate block; this allows
            // older versions to step through to the highest versions.
            if (i < 2) {
                migrateLegacyToken();
            }
        }
    }

    private void migrateLegacyToken() {
        // This is the same key as MSISDN_TOKEN_KEY, read here as a plain preference.
        String legacyToken = preferences.getString("msisdn_token", null);
        // If the token is missing or empty, the version is never written, so getVersion stays 1
        // and this check runs again on every construction.
        if (legacyToken != null && !legacyToken.isEmpty()) {
            saveToken(legacyToken);
            // Removing the key and bumping the version happen in one edit. apply() writes to disk
            // asynchronously.
            preferences.edit()
                    .remove("msisdn_token")
                    .putInt(getVersionKey(), 2)
                    .apply();
        }
    }

    /**
     * Persist the Msisdn token.
     *
     * @param token
     *            the token
     */
    public void saveToken(String token) {
        // Null is stored as "", so getToken cannot tell a cleared token from one that was never
        // set.
        if (token == null) {
            token = "";
        }
        msisdnStore.putValueQuietly(MsisdnProvider.MSISDN_TOKEN_KEY, token);
    }

    /**
     * Retrieve version information
     *
     * @return version information
     */
    public int getVersion() {
        // With no version key stored, the data counts as version 1, which triggers the legacy
        // migration.
        return preferences.getInt(getVersionKey(), 1);
    }

    /**
     * Retrieve the Msisdn token
     *
     * @return the token; will be an empty string if token has not been set
     */
    public String getToken() {
        // Returns "" when nothing is stored under the key.
        return msisdnStore.getValueOrDefault(MsisdnProvider.MSISDN_TOKEN_KEY, "");
    }
}
