package com.peltara.metron;

import com.squareup.wire.Message;

/**
 * Interface for sub components that know how to perform size calculations for
 * a particular message type.
 */
public interface MessageSizeEstimator {

    /**
     * Calculates the size of the supplied message.
     * @param message The message for which we need to calculate size.
     * @return The size of the supplied message.
     */
    public int sizeOf(Message message);

    /**
     * Returns True if this sizer supports determining the size of the
     *  supplied message class otherwise false (message might be an subclass
     *  of the supported class).
     * @param messageClass The generic message class for which we need sizer
     *                     support.
     * @return True if the supplied message class is supported by this sizer,
     *  otherwise false.
     */
    public boolean supports(Class<? extends Message> messageClass);
}
