package com.peltara.safebrowsing

import k.f_2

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
    fun getActiveFlow(): f_2<Boolean>

    /**
     * Stream notifying whether Safe Browsing is enabled.
     *
     * @return stream
     */
    fun getEnabledFlow(): f_2<Boolean>
}
