/*
 * Passes paused-reason changes on to registered consumers. The private constructor leaves creation
 * to the companion. Adding and removing are synchronized on the instance, and the set keeps each
 * consumer once.
 */
package com.peltara.safebrowsingcore.internal.pausedreason

import com.peltara.lazy.SynchronizedLazy
import com.peltara.safebrowsing.Consumer
import com.peltara.safebrowsing.PausedReason
import com.peltara.safebrowsing.Publisher
import com.peltara.safebrowsing.listener.PausedReasonListener

internal class PausedReasonPublisher private constructor() : PausedReasonListener,
    Publisher<Consumer<PausedReason>> {
    private val listeners: MutableSet<Consumer<PausedReason>> = mutableSetOf()

    override fun onPausedReasonChanged(safeBrowsingPausedReason: PausedReason) {
        // Copies the set under the lock and calls consumers outside it, so a consumer can add or
        // remove itself during delivery without a ConcurrentModificationException.
        for (listener in synchronized(this) { listeners.toList() }) {
            listener.accept(safeBrowsingPausedReason)
        }
    }

    @Synchronized
    override fun remove(listener: Consumer<PausedReason>) {
        listeners.remove(listener)
    }

    @Synchronized
    override fun publish(listener: Consumer<PausedReason>) {
        listeners.add(listener)
    }

    companion object : SynchronizedLazy<PausedReasonPublisher>({
        PausedReasonPublisher()
    })
}
