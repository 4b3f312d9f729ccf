/*
 * Contract for adding and removing ListenerCallback instances and querying a boolean state.
 */
package com.peltara.provider.listener;

public interface ListenerRegistry {
    void addListener(ListenerCallback listener);

    void removeListener(ListenerCallback listener);

    boolean isEnabled();
}
