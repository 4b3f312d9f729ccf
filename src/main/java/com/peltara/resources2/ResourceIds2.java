package com.peltara.resources2;

/**
 * Resource id values.
 */
public final class ResourceIds2 {
    /**
     * Compile-time constant: callers inline it, so changing it means rebuilding them.
     */
    public static final int br_search_button = 2131623936;
}
