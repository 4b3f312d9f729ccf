package com.peltara.safebrowsing.listener

import com.peltara.safebrowsing.PausedReason

/***
 * Interface to listen on paused reason change
 */
interface PausedReasonListener {
    /**
     * called when PausedReason changed
     */
    fun onPausedReasonChanged(reason: PausedReason)
}
