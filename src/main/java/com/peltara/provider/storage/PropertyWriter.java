/*
 * Contract for writing string values under string keys and removing them by key.
 */
package com.peltara.provider.storage;

public interface PropertyWriter {
    void putValue(String key, String value);

    void removeEntry(String key);

    void clearKey(String key);
}
