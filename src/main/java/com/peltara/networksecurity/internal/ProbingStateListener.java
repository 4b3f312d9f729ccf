/*
 * Holds one eagerly created shared instance, reachable only through getInstance because the
 * constructor is private; setProbingActive accepts the flag and keeps no state.
 */
package com.peltara.networksecurity.internal;

import com.peltara.networksecurity.network.NetworkObserver;

/**
 * Singleton that receives probing state changes.
 */
public final class ProbingStateListener implements NetworkObserver
{
    private static ProbingStateListener instance = new ProbingStateListener();
    private ProbingStateListener() { }

    public static ProbingStateListener getInstance()
    {
        return instance;
    }

    void setProbingActive(boolean active)
    {
        // Intentionally does nothing
    }

}
