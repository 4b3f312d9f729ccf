package com.peltara.commonclient.lifecycle.application.internal;

/**
 * Starts reporting the application's lifecycle. Called once, before the application's
 * initializer runs.
 */
public interface LifecycleSetup {
    void setUp();
}
