package com.peltara.di

import com.peltara.safebrowsing.PausedReason
import rx.Observable

/**
 * Component that implements this interface will provide observable for PausedReason
 */
interface PausedReasonProvider {
    /**
     * Observe availability of safe browsing paused due, if any
     */
    fun observePausedReason(): Observable<PausedReason>
}
