/*
 * Keeps string and string-set values in SharedPreferences, encrypted with a StringCipher under the
 * key plus an "_encrypted" suffix, and keeps their plaintext in two in-memory maps. A read checks
 * the map first, then the encrypted entry, which it decrypts and caches. Last it checks a
 * plaintext entry under the bare key, and the first read of that entry encrypts it, moves it to
 * the suffixed key and deletes it. A write encrypts the value, drops any plaintext entry with the
 * same editor apply and then updates the cache. Ints go through the same string path as hex text,
 * and the OrDefault and Quietly variants turn EncryptionException into a default value or a log
 * line.
 */
package com.peltara.t.secure;

import android.content.SharedPreferences;

import com.peltara.app.EncryptionException;
import com.peltara.crypto2.StringCipher;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class SecureStore {

    private static final Logger log = LoggerFactory.getLogger(SecureStore.class);

    private final SharedPreferences prefs;

    private final StringCipher crypto;

    /**
     * Holds the plaintext of string values already read or written, keyed by the bare key; ints
     * share this map in hex form, so getValue on an int key returns text such as "ff".
     */
    private final Map<String, String> valueCache = new HashMap<>();

    /**
     * Holds plaintext sets by bare key. It keeps the very Set instance passed to putSetValue or
     * built on decrypt, and getSetValue hands that same instance out.
     */
    private final Map<String, Set<String>> setCache = new HashMap<>();

    public SecureStore(SharedPreferences prefs, StringCipher crypto) {
        this.prefs = prefs;
        this.crypto = crypto;
    }

    /**
     * Example: "pin" becomes "pin_encrypted". Every encrypted entry lives under this derived name,
     * and the bare key is read only as a plaintext source to migrate.
     */
    static String encryptedKey(String key) {
        return key + "_encrypted";
    }

    /**
     * Checks the cheapest places first and never decrypts, so this is true for a value that is
     * cached, stored encrypted or stored in plaintext.
     */
    public boolean contains(String key) {
        return valueCache.containsKey(key) ||
                setCache.containsKey(key) ||
                prefs.contains(encryptedKey(key)) ||
                prefs.contains(key);
    }

    public void putValue(String key, String value) throws EncryptionException {
        final String keyEnc = encryptedKey(key);
        SharedPreferences.Editor edit = prefs.edit();
        // Removing the plaintext in the same editor means a single apply writes both changes. If
        // encrypt throws below, the editor is never applied and the cache is not touched.
        if (prefs.contains(key)) {
            log.debug("Remove unencrypted value for key {}.", key);
            edit.remove(key);
        }
        log.debug("Put encrypted value for key {}.", key);
        edit.putString(keyEnc, crypto.encrypt(value)).apply();
        valueCache.put(key, value);
    }

    /**
     * Gets the value of {@code key}.
     */
    public String getValue(String key) throws EncryptionException {
        // Lookup order is cache, then encrypted entry, then bare plaintext entry; the method
        // returns null only when none of the three holds the key.
        if (valueCache.containsKey(key)) {
            final String value = valueCache.get(key);
            log.debug("Return cached value for key {}.", key);
            return value;
        }
        final String keyEnc = encryptedKey(key);
        if (prefs.contains(keyEnc)) {
            // If decrypt throws, nothing is cached, so the next call tries the stored entry again.
            final String value = crypto.decrypt(prefs.getString(keyEnc, null));
            valueCache.put(key, value);
            log.debug("Return decrypted value for key {}.", key);
            return value;
        }
        if (prefs.contains(key)) {
            log.debug("No encrypted value for key {}.", key);
            final String value = prefs.getString(key, null);
            // putValue encrypts this plaintext under the suffixed key, deletes the bare entry and
            // caches it, so later reads take the cache or encrypted branch.
            putValue(key, value);
            return value;
        }
        return null;
    }

    public Set<String> getSetValue(String key) throws EncryptionException {
        Set<String> retval;
        if (setCache.containsKey(key)) {
            retval = setCache.get(key);
            log.debug("Return cached set value for key {}.", key);
            return retval;
        }
        String processedKey;
        Set<String> encryptedSet;

        processedKey = encryptedKey(key);
        if (prefs.contains(processedKey)) {
            // Builds a new set of decrypted tokens. A stored set that reads back as null gives an
            // empty set here, not null.
            retval = new HashSet<String>();
            encryptedSet = prefs.getStringSet(processedKey, null);
            if (encryptedSet != null) {
                for (String token : encryptedSet) {
                    retval.add(crypto.decrypt(token));
                }
            }
            setCache.put(key, retval);
            log.debug("Return decrypted set value for key {}.", key);
        } else if (prefs.contains(key)) {
            log.debug("No encrypted set value for key {}.", key);
            encryptedSet = prefs.getStringSet(key, null);
            // Migrates the plaintext set just as getValue does for strings, and returns the set
            // read from preferences.
            putSetValue(key, encryptedSet);
            retval = encryptedSet;
        } else {
            retval = null;
        }

        return retval;
    }

    public void remove(String key) {
        if (valueCache.containsKey(key)) {
            valueCache.remove(key);
        } else if (setCache.containsKey(key)) {
            setCache.remove(key);
        } else {
            log.error("Attempt to remove key {} which is not present in cache", key);
        }
        // Whether or not a cache held the key, both the suffixed entry and the bare entry are
        // removed in one apply.
        prefs.edit().remove(encryptedKey(key)).remove(key).apply();
    }

    public void migrateSet(String key) throws EncryptionException {
        // Does nothing unless a plaintext entry exists under the bare key; putSetValue then stores
        // it encrypted, deletes the plaintext and caches it.
        if (prefs.contains(key)) {
            log.debug("Secure value set for key {}.", key);
            Set<String> defaultValue = null;
            putSetValue(key, prefs.getStringSet(key, defaultValue));
        }
    }

    public void migrateValue(String key) throws EncryptionException {
        // Does nothing unless a plaintext entry exists under the bare key; putValue then stores it
        // encrypted and deletes the plaintext.
        if (prefs.contains(key)) {
            log.debug("Secure value for key {}.", key);
            String defaultValue = null;
            putValue(key, prefs.getString(key, defaultValue));
        }
    }

    /**
     * Gets the value of {@code key} or returns {@code defaultValue} should a lookout exception occur.
     */
    public String getValueOrDefault(String key, String defaultValue) {
        final String retval;
        try {
            // Both a thrown EncryptionException and an absent key, which shows up as null, lead to
            // defaultValue.
            retval = getValue(key);
        } catch (EncryptionException l) {
            log.info("LookoutException {} for key {} in getSecureValue", l.getMessage(), key);
            return defaultValue;
        }
        return retval == null ? defaultValue : retval;
    }

    /**
     * Gets the value of {@code key} or returns {@code defaultValue} should a lookout exception occur.
     */
    public int getIntValueOrDefault(String key, int defaultValue) {
        final Integer retval;
        try {
            // getIntValue uses defaultValue only as a preferences fallback and returns null only
            // when the key is absent everywhere.
            retval = getIntValue(key, defaultValue);
        } catch (EncryptionException l) {
            log.info("LookoutException {} for key {} in getSecureValue", l.getMessage(), key);
            return defaultValue;
        }
        return retval == null ? defaultValue : retval;
    }

    public void putSetValue(String key, Set<String> value) throws EncryptionException {
        Set<String> encryptedTokens;

        log.debug("Put encrypted set value for key {}.", key);
        encryptedTokens = new HashSet<String>();

        // value must be non-null because it is iterated. Every element is encrypted before the
        // editor is opened, so a failure leaves the preferences and the cache unchanged.
        for (String s : value) {
            encryptedTokens.add(crypto.encrypt(s));
        }

        String processedKey = encryptedKey(key);
        SharedPreferences.Editor edit = prefs.edit();

        if (prefs.contains(key)) {
            log.debug("Remove unencrypted value set for key {}.", key);
            edit.remove(key);
        }

        // One apply stores the encrypted set and removes any plaintext set under the bare key.
        edit.putStringSet(processedKey, encryptedTokens).apply();
        // The cache keeps the caller's own Set, not the set of encrypted tokens.
        setCache.put(key, value);
    }

    public Set<String> getSetValueOrDefault(String key, Set<String> value) {
        final Set<String> retval;
        try {
            // A thrown EncryptionException and an absent key both lead to the supplied fallback
            // set.
            retval = getSetValue(key);
        } catch (EncryptionException l) {
            log.info("LookoutException {} for key {} in getSecureValueSet", l.getMessage(), key);
            return value;
        }
        return retval == null ? value : retval;
    }

    String toHex(int value) {
        // Gives lowercase hex with no sign: 255 becomes "ff" and -1 becomes "ffffffff".
        return Integer.toHexString(value);
    }

    private Integer getIntValue(String key, int defaultValue) throws EncryptionException {
        // A cached string is hex text, written by putIntValue or by a migration below, and
        // parseHex turns it back into an int.
        if (valueCache.containsKey(key)) {
            final String value = valueCache.get(key);
            log.debug("Return cached value for key {}.", key);
            return parseHex(value);
        }
        final String keyEnc = encryptedKey(key);
        if (prefs.contains(keyEnc)) {
            // contains has just confirmed that the entry exists, so the hex default serves only as
            // the getString fallback.
            final String value = crypto.decrypt(prefs.getString(keyEnc, toHex(defaultValue)));
            final Integer intVal = parseHex(value);
            // The cache stores the decrypted hex text, not the parsed int.
            valueCache.put(key, value);
            log.debug("Return decrypted value for key {}.", key);
            return intVal;
        }
        if (prefs.contains(key)) {
            log.debug("No encrypted value for key {}.", key);
            // A plaintext int is read with getInt, stored encrypted as hex and returned directly.
            final Integer value = prefs.getInt(key, defaultValue);
            putValue(key, toHex(value));
            return value;
        }
        return null;
    }

    /**
     * Put value to the key quietly (without throwing).
     */
    public void putIntValue(String key, int value) {
        try {
            // The int is stored as hex text, for example 255 as "ff", which getIntValueOrDefault
            // parses back.
            putValue(key, toHex(value));
        } catch (EncryptionException l) {
            log.error("Attempt to put key {}, did not work: {}", key, l.getMessage());
        }
    }

    Integer parseHex(String str) {
        // Parses through long so that the full 32-bit hex from toHex round-trips: "ffffffff" gives
        // 4294967295 and the int cast gives -1, where Integer.parseInt would throw. Text that
        // isn't hex throws NumberFormatException.
        return str == null ? null : (int) Long.parseLong(str, 16);
    }

    /**
     * Put value to the key quietly (without throwing).
     */
    public void putValueQuietly(String key, String value) {
        try {
            // On failure the error is logged and the value is neither stored nor cached.
            putValue(key, value);
        } catch (EncryptionException l) {
            log.error("Attempt to put key {}, did not work: {}", key, l.getMessage());
        }
    }

    /**
     * Put set value to the key quietly (without throwing).
     */
    public void putSetValueQuietly(String key, Set<String> value) {
        try {
            // On failure the error is logged and the set is neither stored nor cached.
            putSetValue(key, value);
        } catch (EncryptionException l) {
            log.error("Attempt to put set for key {}, did not work: {}", key, l.getMessage());
        }
    }

}
