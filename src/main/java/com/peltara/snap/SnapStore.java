/*
 * Keeps the access token, refresh token and request id in shared preferences through a SecureStore
 * built with the StringCipher instance, while the version marker sits in the raw preferences. The
 * constructor runs migrateVersions from the stored version to the latest, so any legacy token is
 * moved before a getter is used.
 */
package com.peltara.snap;

import android.content.SharedPreferences;

import com.peltara.crypto2.StringCipher;
import com.peltara.registration2.SnapRequest;
import com.peltara.t.prefs.PreferencesMarker;
import com.peltara.t.secure.SecureStore;

public class SnapStore implements SnapRequest, PreferencesMarker {

    private final SecureStore preferenceStore;
    private final SharedPreferences preferences;

    SnapStore(SharedPreferences preferences) {
        this.preferenceStore = new SecureStore(preferences, StringCipher.getInstance());
        this.preferences = preferences;

        migrateVersions(getStoredVersion(), getLatestVersion());
    }

    // Moves a plain snap token left by older store versions into the encrypted store.
    private void migrateLegacyToken() {
        String token = preferences.getString("snap_token", null);

        // With no legacy token the version is not written, so this check runs again on each
        // construction.
        if (token != null && !token.isEmpty()) {
            setAccessToken(token);
            this.preferences.edit().remove("snap_token").putInt(versionKey(), 2).apply();
        }
    }

    @Override
    public void setAccessToken(String newToken) {
        preferenceStore.putValueQuietly("snap_token", newToken);
    }

    @Override
    public void setRefreshToken(String newNonce) {
        preferenceStore.putValueQuietly("nonce", newNonce);
    }

    public int getStoredVersion() {
        // A missing version key reads as 1, which marks the store as needing the legacy-token
        // step.
        return preferences.getInt(versionKey(), 1);
    }

    @Override
    public Integer getRequestId() {
        if (!preferenceStore.contains("request_id")) {
            return null;
        }
        return preferenceStore.getIntValueOrDefault("request_id", -1);
    }

    @Override
    public String getAccessToken() {
        return preferenceStore.getValueOrDefault("snap_token", (String) null);
    }

    @Override
    public String getRefreshToken() {
        if (!preferenceStore.contains("nonce")) {
            return null;
        }
        return preferenceStore.getValueOrDefault("nonce", "");
    }

    @Override
    public void setRequestId(Integer newRequestId) {
        // intValue() unboxes the argument, so a null request id throws NullPointerException.
        preferenceStore.putIntValue("request_id", newRequestId.intValue());
    }

    public void migrateVersions(int fromVersion, int toVersion) {
        // Each pass handles one version step, and only the step from below 2 does any work.
        // Example: from 1 to 2 runs one pass that migrates the token; from 2 to 2 runs none.
        while (fromVersion < toVersion) {
                if (fromVersion < 2) {
                    migrateLegacyToken();
                }
                fromVersion += 1;
        }
    }

    public int getLatestVersion() {
        return 2;
    }

    public String versionKey() { return "snap_activation_store_version"; }
}
