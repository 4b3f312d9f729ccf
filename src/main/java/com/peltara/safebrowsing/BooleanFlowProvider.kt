package com.peltara.safebrowsing

import rx.Observable

/**
 * Interface providing streams of the toggle state in Safe Browsing.
 *
 */
interface BooleanFlowProvider {
    /**
     * Stream notifying the actual state of Safe Browsing.
     *
     * @return stream
     */
    fun getActiveFlow(): Observable<Boolean>

    /**
     * Stream notifying whether Safe Browsing is enabled.
     *
     * @return stream
     */
    fun getEnabledFlow(): Observable<Boolean>
}
