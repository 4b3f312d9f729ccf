package com.peltara.metron;

import com.peltara.telemetry.dispatch.DefaultMessageSizer;
import com.squareup.wire.Message;

import java.util.Map;

/**
 * Provides a way to resolve the sizer for a given message.
 */
public class SizerResolver {

    private Map<Class<?>, MessageSizeEstimator> sizers;

    /**
     * Sizer resolver constructor
     * @param sizers Map of message classes and their corresponding sizers
     */
    public SizerResolver(Map<Class<?>, MessageSizeEstimator> sizers) {
        this.sizers = sizers;
    }

    /**
     * Locate the sizer for a particular message type.
     * @param messageClass The message class for which we need a message sizer.
     * @return MessageSizeEstimator instance
     */
    MessageSizeEstimator findSizer(Class<? extends Message> messageClass) {

        // An empty map goes straight to the default sizer.
        if (!sizers.isEmpty()) {
            MessageSizeEstimator messageSizer = sizers.get(messageClass);

            // A registered sizer must also report support for the class; otherwise the default is
            // used.
            if (messageSizer != null && messageSizer.supports(messageClass)) {
                return messageSizer;
            }
        }

        // A new default sizer is returned on each call. It accepts any message class.
        return new DefaultMessageSizer();
    }

}
