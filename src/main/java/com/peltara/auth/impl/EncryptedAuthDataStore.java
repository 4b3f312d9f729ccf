/*
 * Keeps phone authentication data in a secure store and moves earlier stored values into it. save
 * writes the phone number and authorization code under fixed keys. onCreate runs as an
 * application-start listener and asks the secure store to migrate four keys, two of which are the
 * keys save writes.
 */
package com.peltara.auth.impl;

import android.content.SharedPreferences;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.t.secure.SecureStore;
import com.peltara.auth.api.AuthDataStore;
import com.peltara.app.EncryptionException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.verification.auth.PhoneAuthenticationData;

/**
 * Stores authentication data in secure storage and migrates previously stored values into it on
 * application start.
 */
public class EncryptedAuthDataStore implements AuthDataStore, ApplicationOnCreateListener {
    private static final Logger logger = LoggerFactory.getLogger(EncryptedAuthDataStore.class);

    private final SecureStore secureStorage;

    EncryptedAuthDataStore(SharedPreferences preferences, SecureStore secureStorage) {
        this.secureStorage = secureStorage;
    }

    @Override
    public void save(PhoneAuthenticationData authData) {
        // The two fields are written by separate calls under key names that onCreate also
        // migrates, so these names must stay in step with the migration list.
        secureStorage.putValueQuietly("phone_number", authData.getPhoneNumber());
        secureStorage.putValueQuietly("authorization_code", authData.getAuthorizationCode());
    }

    @Override
    public void onCreate() {
        // All four migrations share one try block. An EncryptionException on any key is logged,
        // and the keys after it are not migrated on this start.
        try {
            secureStorage.migrateValue("ctn_id");
            secureStorage.migrateValue("access_id");
            secureStorage.migrateValue("phone_number");
            secureStorage.migrateValue("authorization_code");
        } catch (EncryptionException e) {
            logger.error("Auth Could not encrypt insecure TGuardAuthenticationData.", e);
        }
    }
}
