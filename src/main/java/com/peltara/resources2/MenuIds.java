package com.peltara.resources2;

/**
 * Menu resource id values.
 */
public final class MenuIds {
    /**
     * Compile-time constant: callers inline it, so changing it means rebuilding them.
     */
    public static final int br_search_button = 2131623936;
}
