package com.peltara.newsroom;

import java.util.HashMap;
import java.util.Map;

/**
 * The schemes Newsroom serves, each bound to the one type its entries have.
 */
public class SchemeRegistry {

    private final Map<String, Class<?>> typesByScheme = new HashMap<>();

    /**
     * Binds a scheme to its entry type. Registering a scheme again replaces its type.
     */
    public synchronized SchemeRegistry register(String scheme, Class<?> type) {
        typesByScheme.put(scheme, type);
        return this;
    }

    public synchronized boolean isRegistered(String scheme) {
        return typesByScheme.containsKey(scheme);
    }

    /**
     * True only when the scheme is registered and its type is exactly the given class.
     */
    public synchronized boolean matchesType(String scheme, Class<?> type) {
        Class<?> registered = typesByScheme.get(scheme);
        return registered != null && registered.equals(type);
    }
}
