package com.peltara.safebrowsing;

/**
 * Receives every Safe Browsing feature change SafeBrowsingFeatureDispatcher hands out, and is
 * initialized with the Safe Browsing core.
 */
public interface Settings extends Initializer, StateHandler, FlagListener, ToggleListener, StateListener,
        ActionCallback {
}
