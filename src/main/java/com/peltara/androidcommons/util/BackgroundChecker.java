package com.peltara.androidcommons.util;

public interface BackgroundChecker {

    /**
     * The shown implementation returns false when this app owns a foreground process.
     */
    boolean isBackground();
}
