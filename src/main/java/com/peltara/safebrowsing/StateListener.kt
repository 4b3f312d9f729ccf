package com.peltara.safebrowsing

/**
 * State listener
 */
interface StateListener {
    /**
     * On enabled change
     *
     * @param enabled
     */
    fun onEnabledChanged(enabled: Boolean)
}
