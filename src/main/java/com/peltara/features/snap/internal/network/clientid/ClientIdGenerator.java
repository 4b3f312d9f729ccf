package com.peltara.features.snap.internal.network.clientid;

import android.content.SharedPreferences;

import com.peltara.snap.token.client.ClientIdSource;

import java.util.UUID;

/**
 * Client ID of this installation: a random UUID made on first use and kept in the preferences, so
 * that it stays the same across restarts.
 */
public class ClientIdGenerator implements ClientIdSource {
    private static final String KEY_CLIENT_ID = "client_id";

    private final SharedPreferences preferences;

    public ClientIdGenerator(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public synchronized String getClientId() {
        String clientId = preferences.getString(KEY_CLIENT_ID, null);
        if (clientId == null) {
            clientId = UUID.randomUUID().toString();
            preferences.edit().putString(KEY_CLIENT_ID, clientId).apply();
        }
        return clientId;
    }
}
