package com.peltara.app;

/**
 * Decides whether logs may show package names, paths and class names unredacted.
 */
public interface RedactionPolicy {
    boolean isUnredactedLoggingAllowed();
}
