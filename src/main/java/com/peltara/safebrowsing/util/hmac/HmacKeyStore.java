package com.peltara.safebrowsing.util.hmac;

import android.content.Context;

import com.google.gson.Gson;

import com.peltara.app.EncryptionException;
import com.peltara.components.ApplicationProvider;
import com.peltara.components.Components;
import com.peltara.crypto2.StringCipher;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.t.secure.SecureStore;

/**
 * Persists the HMAC key in secure storage.
 */
public class HmacKeyStore {

    private final Logger logger = LoggerFactory.getLogger(HmacKeyStore.class);

    final private SecureStore storage;
    final private Gson serializer;

    /**
     * Creates a store backed by the "SafeBrowsing" shared preferences.
     */
    public HmacKeyStore() {
        // Opens the "SafeBrowsing" preferences in MODE_PRIVATE (private to the app) and wraps them in a
        // SecureStore with a StringCipher.
        this(new SecureStore(Components.getComponent(ApplicationProvider.class).getApplication()
            .getSharedPreferences("SafeBrowsing", Context.MODE_PRIVATE), new StringCipher()), new Gson());
    }

    public HmacKeyStore(SecureStore secureStore, Gson serializerService) {
        this.storage = secureStore;
        this.serializer = serializerService;
    }

    void clear() {
        // The whole key lives under the single entry "hmackey". clear, save and load must all use
        // that name.
        storage.remove("hmackey");
    }

    void save(HmacKey key) throws EncryptionException {
        // Gson writes every non-transient field as JSON, so version is stored along with the
        // others.
        String cerAsString = this.serializer.toJson(key);
        storage.putValue("hmackey", cerAsString);
        logger.debug("{} Persisted HMAC key with GUID {}", "[SafeBrowsing.HmacKeyStore]", key.getGuid());
    }

    HmacKey load() throws EncryptionException {
        String storedCandidate = storage.getValue("hmackey");
        // Returns null when nothing has been saved or after clear.
        if (storedCandidate == null) {
            return null;
        }

        return this.serializer.fromJson(storedCandidate, HmacKey.class);
    }
}
