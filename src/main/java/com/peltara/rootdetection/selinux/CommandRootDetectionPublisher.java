/*
 * Sends a secure flag to listeners: publishSecure logs it and calls onSecureChanged on a new
 * broadcaster from its ListenerRegistry. The method is synchronized, so concurrent calls broadcast
 * one at a time.
 */
package com.peltara.rootdetection.selinux;

import android.content.Context;

import com.peltara.rootdetection2.ListenerRegistry;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CommandRootDetectionPublisher {
    private final Logger logger = LoggerFactory.getLogger(CommandRootDetectionPublisher.class);
    private final ListenerRegistry stateStore;

    CommandRootDetectionPublisher(Context context) {
        this(new ListenerRegistry());
    }

    public synchronized void publishSecure(boolean isSecure) {
        logger.debug("[root-detection] CommandRootDetectionPublisher: isSecure={}", Boolean.valueOf(isSecure));
        this.stateStore.createBroadcaster().onSecureChanged(isSecure);
    }

    CommandRootDetectionPublisher(ListenerRegistry stateStore) {
        this.stateStore = stateStore;
    }
}
