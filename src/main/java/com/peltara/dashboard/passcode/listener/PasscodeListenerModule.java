package com.peltara.dashboard.passcode.listener;

import java.util.ArrayList;
import java.util.List;

/**
 * Provides the passcode channel and its start-up listener, keeping every instance it hands out.
 */
public class PasscodeListenerModule {
    private final List<SecureChannel> channels = new ArrayList<>();
    private final List<SecureListener> listeners = new ArrayList<>();

    void register(SecureChannel channel) {
        channels.add(channel);
    }

    void register(SecureListener listener) {
        listeners.add(listener);
    }
}
