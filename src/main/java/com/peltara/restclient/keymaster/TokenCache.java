/*
 * Keeps keymaster tokens keyed by service name in memory and persists the whole map as JSON
 * through EncryptedStorage. The map is loaded lazily on the first public call, and every change
 * rewrites the full map to storage. Each public method other than the constructors is synchronized
 * on the instance, which guards the shared tokens map and the load-then-save order.
 */
package com.peltara.restclient.keymaster;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.peltara.androidcommons.util.Charsets;
import com.peltara.crypto.CryptoException;
import com.peltara.crypto.DeviceIdentity;
import com.peltara.crypto.EncryptedStorage;
import com.peltara.crypto.SharedPreferencesKeyStorage;
import com.peltara.restclient.keymaster.KeymasterClient.CachedToken;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class TokenCache {
    /**
     * The anonymous TypeToken subclass keeps the generic Map<String, CachedToken> type, so Gson
     * builds CachedToken values instead of plain maps.
     */
    static final Type tokenType = new TypeToken<Map<String, CachedToken>>()
    {
    }.getType();

    private final EncryptedStorage encryptedStore;
    private final Logger logger = LoggerFactory.getLogger(TokenCache.class);
    private final JsonCodec jsonCodec;
    /**
     * Null until loadTokens runs; afterwards never null again for this instance.
     */
    private Map<String, CachedToken> tokens;

    public TokenCache(Context context) {
        this(new EncryptedStorage(context, createEncryptedPrefs(context)), new JsonCodec());
    }

    // Lazily restores the tokens from encrypted storage on first access
    private void loadTokens() {
        if (tokens != null) {
            return;
        }
        // The empty map is assigned before loading, so missing data, a decryption failure, a null
        // payload or bad JSON all leave an empty cache, and this instance does not retry the load.
        tokens = new HashMap<>();
        if (!encryptedStore.hasData())
            return;
        byte[] data = null;
        try {
            data = encryptedStore.load();
        } catch (CryptoException e) {
            logger.warn("Failed to decrypt", e);
            return;
        }
        if (data == null)
            return;
        try {
            Map<String, CachedToken> loadedTokens;
            loadedTokens = jsonCodec.fromJson(new String(data, Charsets.UTF8), tokenType);
            logger.debug("Restoring tokens for {}", loadedTokens.keySet());
            tokens.putAll(loadedTokens);
        } catch (JsonParseException e) {
            logger.warn("Failed to decode json", e);
        }

    }

    public synchronized CachedToken getToken(String keymasterServiceName) {
        loadTokens();
        return tokens.get(keymasterServiceName);
    }

    public synchronized void removeToken(String keymasterServiceName) {
        loadTokens();
        logger.debug("Removing token for {}", keymasterServiceName);
        tokens.remove(keymasterServiceName);
        saveTokens();
    }

    TokenCache(EncryptedStorage encryptedStore, JsonCodec jsonCodec) {
        this.encryptedStore = encryptedStore;
        this.jsonCodec = jsonCodec;
    }

    public synchronized void clear() {
        loadTokens();
        logger.debug("Removing tokens for all services {}", tokens.keySet());
        tokens.clear();
        saveTokens();
    }

    /**
     * Only called after loadTokens, which guarantees tokens is non-null.
     */
    private void saveTokens() {
        String encodedTokens = jsonCodec.toJson(tokens, tokenType);
        encryptedStore.save(encodedTokens.getBytes(Charsets.UTF8));
    }

    /**
     * Loading first means entries restored from storage are written back along with the change;
     * for example, putToken on a fresh instance with "a" stored saves both "a" and the new entry.
     */
    public synchronized void putToken(String keymasterServiceName, CachedToken token) {
        loadTokens();
        logger.debug("Saving token for {} with expiration {}", keymasterServiceName, token.getExpiration());
        tokens.put(keymasterServiceName, token);
        saveTokens();
    }

    static class JsonCodec {
        private final Gson gson = new Gson();

        public JsonCodec() {
        }

        /**
         * Malformed JSON surfaces as a JsonParseException, which loadTokens catches.
         */
        public <T> T fromJson(String json, Type typeOfT) throws JsonParseException {
            return gson.fromJson(json, typeOfT);
        }


        public <T> String toJson(T t, Type type) {
            return this.gson.toJson(t, type);
        }
    }

    /**
     * Builds the key storage EncryptedStorage relies on, backed by a SharedPreferences file opened
     * in MODE_PRIVATE so only this app can read it.
     */
    private static SharedPreferencesKeyStorage createEncryptedPrefs(Context context) {
        String encryptedPrefsFile = "km";
        SharedPreferences storage = context.getSharedPreferences(encryptedPrefsFile,
                Context.MODE_PRIVATE);
        DeviceIdentity restDeviceIdentity = new DeviceIdentity("rest_alias", "rest_ou", "rest_cn");
        return new SharedPreferencesKeyStorage(storage, "encryptedKey", "km", "km_unencrypted_value", null, restDeviceIdentity);
    }

}
