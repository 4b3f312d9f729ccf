/*
 * Persists the OTA policy version as a long in SharedPreferences, and decides from group
 * membership whether a result should be recorded. getVersion and setVersion use the same key, so
 * getVersion later reads the value written by setVersion.
 */
package com.peltara.plugin.security.internal.scanning;

import android.content.SharedPreferences;

import com.peltara.app.EncryptionException;
import com.peltara.app.membership.GroupMembership;
import com.peltara.ota.OtaVersionStore;

public class SharedPreferencesOtaVersionStore implements OtaVersionStore {
    private final GroupMembership membership;
    private final SharedPreferences preferences;

    public SharedPreferencesOtaVersionStore(GroupMembership membership, SharedPreferences preferences) {
        this.membership = membership;
        this.preferences = preferences;
    }

    @Override
    public long getVersion() {
        // Returns 0 until a version has been stored.
        return preferences.getLong("./flexilis/info/OtaPolicyV3Version", 0);
    }

    @Override
    public void setVersion(long version) throws EncryptionException {
        // apply() updates the in-memory value at once and writes to disk in the background, so a
        // following getVersion already sees the new value.
        preferences.edit().putLong("./flexilis/info/OtaPolicyV3Version", version).apply();
    }

    @Override
    public boolean recordSuccess(boolean success) {
        // Members always get true, whatever success is; non-members get true only when success is
        // false. Example: a non-member passing true gets false.
        return membership.isMember() || !success;
    }
}
