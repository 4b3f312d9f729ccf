package com.peltara.androidcommons.util;

public interface BackgroundChecker {

    /**
     * The shown implementation returns true when this app owns a foreground process.
     */
    boolean isBackground();
}
