package com.peltara.dashboard.passcode.listener;

import com.peltara.component.ApplicationOnCreateListener;

/**
 * Reads the passcode state into the channel when the application starts.
 */
public class SecureListener implements ApplicationOnCreateListener {
    private final SecureChannel channel;

    public SecureListener(SecureChannel channel) {
        this.channel = channel;
    }

    @Override
    public void onCreate() {
        channel.refresh();
    }
}
