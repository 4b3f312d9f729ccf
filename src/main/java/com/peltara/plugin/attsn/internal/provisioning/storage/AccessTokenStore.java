/*
 * Persists an AccessTokenInfo across two stores that share one SharedPreferences. Expiry, type and
 * timestamp are written to the preferences directly. The access and refresh token strings go
 * through a SecureStore built over the same preferences with a StringCipher. saveToken writes both
 * halves, getToken rebuilds the object from them, and clearTokens removes them; onCreate runs
 * migrateValue on the two token keys at startup and logs an EncryptionException instead of
 * rethrowing it.
 */
package com.peltara.plugin.attsn.internal.provisioning.storage;

import android.content.SharedPreferences;

import com.peltara.app.EncryptionException;
import com.peltara.crypto2.StringCipher;
import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.t.secure.SecureStore;
import com.peltara.net.auth.token.AccessTokenInfo;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AccessTokenStore implements ApplicationOnCreateListener {
    private static final Logger log = LoggerFactory.getLogger(AccessTokenStore.class);

    /**
     * Key names in the shared preferences; the two token keys are only ever read, written or
     * removed through tokenCipherStore, never through preferences directly.
     */
    private static final String KEY_ACCESS_TOKEN = "key_access_token";
    private static final String KEY_ACCESS_TOKEN_EXPIRES_IN = "key_access_token_expires_in";
    private static final String KEY_ACCESS_TOKEN_TIMESTAMP = "key_access_token_timestamp";
    private static final String KEY_ACCESS_TOKEN_TYPE = "key_access_token_type";
    private static final String KEY_REFRESH_TOKEN = "key_refresh_token";

    private final SharedPreferences preferences;
    private final SecureStore tokenCipherStore;

    public AccessTokenStore(SharedPreferences sharedPreferences) {
        // Builds its own SecureStore over the same SharedPreferences instance, so plain fields and
        // token fields live side by side.
        this(sharedPreferences, new SecureStore(sharedPreferences, new StringCipher()));
    }

    public void saveToken(AccessTokenInfo accessTokenInfo) {
        // The metadata edit is applied asynchronously with apply() and is independent of the two
        // token writes that follow it.
        preferences.edit()
                .putString(KEY_ACCESS_TOKEN_EXPIRES_IN, accessTokenInfo.expiresIn())
                .putString(KEY_ACCESS_TOKEN_TYPE, accessTokenInfo.tokenType())
                .putLong(KEY_ACCESS_TOKEN_TIMESTAMP, accessTokenInfo.timestamp())
                .apply();

        tokenCipherStore.putValueQuietly(KEY_ACCESS_TOKEN, accessTokenInfo.accessToken());
        tokenCipherStore.putValueQuietly(KEY_REFRESH_TOKEN, accessTokenInfo.refreshToken());
    }

    @Override
    public void onCreate() {
        // Both keys share one try, so if migrating the access token throws, the refresh token
        // migration is skipped for this launch.
        try {
            tokenCipherStore.migrateValue(AccessTokenStore.KEY_ACCESS_TOKEN);
            tokenCipherStore.migrateValue(AccessTokenStore.KEY_REFRESH_TOKEN);
        } catch (EncryptionException e) {
            // The exception is logged and swallowed so application start-up continues.
            log.error("Could not encrypt insecure AccessToken or RefreshToken.", e);
        }
    }

    public void clearTokens() {
        preferences.edit()
                .remove(KEY_ACCESS_TOKEN_EXPIRES_IN)
                .remove(KEY_ACCESS_TOKEN_TYPE)
                .remove(KEY_ACCESS_TOKEN_TIMESTAMP)
                .apply();
        tokenCipherStore.remove(KEY_ACCESS_TOKEN);
        tokenCipherStore.remove(KEY_REFRESH_TOKEN);
    }

    public AccessTokenInfo getToken() {
        // Presence of the access token key alone decides the result: without it null is returned,
        // even if expiry, type or refresh token are still stored.
        if (!tokenCipherStore.contains(KEY_ACCESS_TOKEN)) {
            return null;
        }

        AccessTokenInfo.Builder builder = AccessTokenInfo.builder();
        builder.setAccessToken(tokenCipherStore.getValueOrDefault(KEY_ACCESS_TOKEN, null));
        builder.setExpiresIn(preferences.getString(KEY_ACCESS_TOKEN_EXPIRES_IN, null));
        builder.setRefreshToken(tokenCipherStore.getValueOrDefault(KEY_REFRESH_TOKEN, null));
        builder.setTokenType(preferences.getString(KEY_ACCESS_TOKEN_TYPE, null));
        // Missing fields are passed to the builder as null, or 0 for the timestamp; for example,
        // with only the access token stored the result has timestamp 0 and null expiry, type and
        // refresh token.
        builder.setTimestamp(preferences.getLong(KEY_ACCESS_TOKEN_TIMESTAMP, 0));
        return builder.build();
    }

    /**
     * Package-private constructor that takes the SecureStore directly; the public constructor
     * delegates here.
     */
    AccessTokenStore(SharedPreferences sharedPreferences, SecureStore secureStore) {
        this.preferences = sharedPreferences;
        this.tokenCipherStore = secureStore;
    }
}
