package com.peltara.safebrowsing

import com.peltara.safebrowsingcore.internal.pausedreason.PausedReasonPublisher
import com.peltara.safebrowsing.listener.PausedReasonListener

/**
 * Holds the publisher for `Safe Browsing Result Info`
 */
class SafeBrowsingResultHolder {

    /**
     * Both getters return the same PausedReasonHolder instance; stateHolder adds an unchecked cast
     * to the Publisher type.
     */
    companion object {
        /**
         * @return Publisher
         */
        val stateHolder: Publisher<Consumer<PausedReason>>
            get() = PausedReasonPublisher.get()

        /**
         * Same holder instance, exposed as a [PausedReasonListener]
         *
         * @return PausedReasonListener
         */
        val infoProvider: PausedReasonListener
            get() = PausedReasonPublisher.get()
    }
}
