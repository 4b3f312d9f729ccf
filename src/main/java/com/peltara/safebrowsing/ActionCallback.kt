package com.peltara.safebrowsing

/**
 * Callback for a completed action
 */
interface ActionCallback {
    /**
     * Called when the action is complete
     *
     */
    fun onComplete()
}
