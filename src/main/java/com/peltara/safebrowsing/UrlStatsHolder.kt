package com.peltara.safebrowsing

import com.peltara.safebrowsingcore.internal.UrlStatsNotifier

/**
 * Holds the publisher for the Safe Browsing url stats
 */
class UrlStatsHolder {

    /**
     * Each access returns UrlStatsNotifier's publisher; nothing is stored here.
     */
    companion object {
        /**
         * @return Publisher
         */
        val urlStats: Publisher<Consumer<Map<String, Long>>>
            get() = UrlStatsNotifier.get()
    }

}
