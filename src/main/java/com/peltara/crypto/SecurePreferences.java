package com.peltara.crypto;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Typed values over the encrypted string store {@link com.peltara.cache.SecurePreferences}: each
 * value is kept as its text. A missing or unreadable value reads as 0, false or "".
 */
public class SecurePreferences {
    private static final Logger log = LoggerFactory.getLogger(SecurePreferences.class);

    private final com.peltara.cache.SecurePreferences store;

    public SecurePreferences(com.peltara.cache.SecurePreferences store) {
        this.store = store;
    }

    public String getString(String key) {
        return store.getWithDefault(key, "");
    }

    public void putString(String key, String value) {
        store.putQuietly(key, value);
    }

    public long getLong(String key) {
        String value = store.getWithDefault(key, null);
        if (value == null || value.isEmpty()) {
            return 0L;
        }
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            log.warn("Stored value of {} is not a number", key);
            return 0L;
        }
    }

    public void putLong(String key, long value) {
        store.putQuietly(key, Long.toString(value));
    }

    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(store.getWithDefault(key, null));
    }

    public void putBoolean(String key, boolean value) {
        store.putQuietly(key, Boolean.toString(value));
    }
}
