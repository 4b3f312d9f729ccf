/*
 * Single-method callback that is handed a boolean enabled flag.
 */
package com.peltara.provider.listener;

public interface ListenerCallback {
    void onChanged(boolean enabled);
}
