package com.peltara.safebrowsing

/**
 * State handler
 *
 */
interface StateHandler {
    /**
     * On state changed
     *
     * @param enabled
     */
    fun onStateChanged(enabled: Boolean)
}
