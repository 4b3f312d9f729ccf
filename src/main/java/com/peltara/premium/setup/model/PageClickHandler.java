package com.peltara.premium.setup.model;

public interface PageClickHandler {
    // Loads the no-op handler together with this interface.
    boolean initialized = initialize();
    /**
     * Always returns true; the value exists only to force this call.
     */
    static boolean initialize() {
        NoOpPageClickHandler singleton = NoOpPageClickHandler.INSTANCE;
        return true;
    }

    /**
     * The page's continue button was pressed.
     */
    void onClick();
}
