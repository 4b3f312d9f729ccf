package com.peltara.app;

/**
 * Logging settings: whether debug detail is logged, and what may be logged unredacted.
 */
public interface LogConfig extends RedactionPolicy {
    boolean isDebugLogging();
}
