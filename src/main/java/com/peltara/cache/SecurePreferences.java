package com.peltara.cache;

import android.content.SharedPreferences;

import com.peltara.app.EncryptionException;
import com.peltara.crypto2.StringCipher;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class SecurePreferences {
  private static final Logger log = LoggerFactory.getLogger(SecurePreferences.class);

  private final Map<String, String> cache = new HashMap<>();
  private final Map<String, Set<String>> pendingKeys = new HashMap<>();

  private final SharedPreferences prefs;
  private final StringCipher cipher;

  public SecurePreferences(SharedPreferences prefs, StringCipher cipher) {
    this.prefs = prefs;
    this.cipher = cipher;
  }

  public boolean containsKey(String key) {
    return cache.containsKey(key)
        || pendingKeys.containsKey(key)
        || prefs.contains(toEncryptedKey(key))
        || prefs.contains(key);
  }

  /**
   * Store the given key/value pair encrypted. If a value was previously stored unencrypted for the
   * same key, it will be removed.
   */
  public void put(String key, String value) throws EncryptionException {
    String encryptedKey = toEncryptedKey(key);
    SharedPreferences.Editor editor = prefs.edit();
    if (prefs.contains(key)) {
      log.debug("Remove unencrypted value for key {}.", key);
      editor.remove(key);
    }
    log.debug("Put encrypted value for key {}.", key);
    editor.putString(encryptedKey, cipher.encrypt(value)).apply();
    cache.put(key, value);
  }

  /**
   * Get the value associated with the given key, which may have been stored unencrypted. If it was
   * previously unencrypted, it will be removed and stored encrypted instead. If no value for the
   * key has been stored previously, return null. Do not use this for default values, because they
   * won't persist.
   */
  public String get(String key) throws EncryptionException {
    // Return cached value if possible.
    if (cache.containsKey(key)) {
      log.debug("Return cached value for key {}.", key);
      return cache.get((key));
    }
    // Get and return/put value from prefs.
    String encryptedKey = toEncryptedKey(key);
    if (prefs.contains(encryptedKey)) {
      String value = cipher.decrypt(prefs.getString(encryptedKey, null));
      cache.put(key, value);
      log.debug("Return decrypted value for key {}.", key);
      return value;
    }
    if (prefs.contains(key)) {
      log.debug("No encrypted value for key {}.", key);
      String value = prefs.getString(key, null);
      put(key, value);
      return value;
    }
    return null;
  }

  /**
   * Removes an entry from the cache and from the preferences.
   */
  public void remove(String key) {
    if (cache.containsKey(key)) {
      cache.remove(key);
    } else if (pendingKeys.containsKey(key)) {
      pendingKeys.remove(key);
    } else {
      log.error("Attempt to remove key {} which is not present in cache", key);
    }
    prefs.edit().remove(toEncryptedKey(key)).remove(key).apply();
  }

  /**
   * Clears the whole cache and all preferences.
   */
  public void clear() {
    if (!cache.isEmpty()) {
      cache.clear();
    }
    if (!pendingKeys.isEmpty()) {
      pendingKeys.clear();
    }
    prefs.edit().clear().apply();
  }

  /**
   * Get the value associated with the given key, suppressing any exceptions.
   * @param defaultValue Return value if key does not exist or an exception occurs.
   */
  public String getWithDefault(String key, String defaultValue) {
    String value;
    try {
      value = get(key);
    } catch (EncryptionException e) {
      log.info("LookoutException {} for key {} in getSecureValue", e.getMessage(), key);
      value = null;
    }
    if (value == null) {
      value = defaultValue;
    }
    return value;
  }

  /**
   * Return a new string to store the encrypted value for the given key.
   */
  String toEncryptedKey(String key) {
    return key + "_encrypted";
  }

  /**
   * Put the given key/value pair, suppressing any exceptions.
   */
  public void putQuietly(String key, String value) {
    try {
      put(key, value);
    } catch (EncryptionException e) {
      log.error("Attempt to put key {}, did not work: {}", key, e.getMessage());
    }
  }
}
