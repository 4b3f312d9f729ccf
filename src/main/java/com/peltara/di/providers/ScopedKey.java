/*
 * Wraps one String, fixed at construction and returned unchanged; null is stored as given.
 */
package com.peltara.di.providers;

public class ScopedKey {

    private final String value;

    public ScopedKey(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
