package com.peltara.app;

/**
 * Tells whether this is a debug build.
 */
public interface DebugSettings {
    boolean isDebug();
}
