/*
 * Persists the mitm config JSON in SharedPreferences under the key mitm_config_latest, encrypted
 * with a StringCipher, and keeps a decrypted copy in memory. getSavedConfig returns the cached
 * copy, or else decrypts the stored value and caches it. storeConfig sets the cache first and then
 * writes the encrypted text.
 */
package com.peltara.plugin.network.internal.config;

import android.content.SharedPreferences;

import com.peltara.app.EncryptionException;
import com.peltara.crypto2.StringCipher;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MitmConfigStorage {

    private final Logger log = LoggerFactory.getLogger(MitmConfigStorage.class);

    private final SharedPreferences preferences;
    private final StringCipher cipher;

    // Decrypted copy of the stored config
    private String cachedConfig;

    public MitmConfigStorage(SharedPreferences sharedPreferences, StringCipher cipher) {
        this.preferences = sharedPreferences;
        this.cipher = cipher;
    }

    public String getSavedConfig() {
        // Once a value is cached, reads never touch preferences again.
        if (cachedConfig != null) { return cachedConfig; }
        log.debug("Network Security - Getting Saved Mitm Config...");
        String savedConfig = preferences.getString("mitm_config_latest", null);
        if (savedConfig != null) {
            try {
                cachedConfig = cipher.decrypt(savedConfig);
                log.debug("Network Security - Decrypted Config: " + cachedConfig);
                return cachedConfig;
            } catch (EncryptionException e) {
                // A decrypt failure returns null and leaves the cache empty, so the next call
                // tries decryption again.
                log.error("Network Security - Error decrypting mitm config. Did not get config.", e);
            }
        }
        return null;
    }

    public void storeConfig(String config) {
        // The cache is set before encryption, so if encryption fails, getSavedConfig on this
        // instance still returns the new config even though nothing was written.
        cachedConfig = config;
        try {
            preferences.edit().putString("mitm_config_latest", cipher.encrypt(config)).apply();
        } catch (EncryptionException e) {
            log.error("Network Security - Error encrypting mitm config. Did not store config.", e);
        }
    }
}
