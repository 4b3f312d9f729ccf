/*
 * Callback contract with one hook for connection and one for disconnection.
 */
package com.peltara.q1.callback;

public interface LifecycleListener {
    public void onConnected();

    public void onDisconnected();
}
