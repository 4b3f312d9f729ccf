/*
 * Passes each map of URL stats to every registered consumer. It uses the same locking and lazily
 * shared single instance as the settings relay.
 */
package com.peltara.safebrowsingcore.internal

import com.peltara.lazy.SynchronizedLazy
import com.peltara.safebrowsing.Consumer
import com.peltara.safebrowsing.Publisher
import com.peltara.safebrowsing.ValueListener

/**
 * Internal listener for safe browsing URL stats
 */
public class UrlStatsNotifier private constructor(
    ) :
        ValueListener<Map<String, Long>>, Publisher<Consumer<Map<String, Long>>> {
    // Collection of actual listeners
    private val listeners: MutableSet<Consumer<Map<String, Long>>> = mutableSetOf()

    @Synchronized
    public override fun onValue(urlStats: Map<String, Long>) {
        // Consumers run under the lock. Registering or removing from inside accept would change
        // the set during iteration and fail.
        listeners.forEach { it.accept(urlStats) }
    }

    @Synchronized
    public override fun remove(safeBrowsingUrlStatsListener: Consumer<Map<String, Long>>) {
        listeners.remove(safeBrowsingUrlStatsListener)
    }

    @Synchronized
    override fun publish(safeBrowsingUrlStatsListener: Consumer<Map<String, Long>>) {
        // The listeners are kept in a set, so adding a consumer that is already present has no
        // effect and it still receives each map only once.
        listeners.add(safeBrowsingUrlStatsListener)
    }

    public companion object : SynchronizedLazy<UrlStatsNotifier>({ UrlStatsNotifier() })
}
