package com.peltara.detection

import metrics.SafeBrowsingPausedReason

/***
 * Provides the pausedReasons from the different source
 */
interface PausedReasonSource {
    /** Returns all the pausedReason from all the source */
    fun getReasons(): List<SafeBrowsingPausedReason>

    /** Add [SafeBrowsingPausedReason] to pause Safe Browsing
     *
     *@param type [SafeBrowsingPausedReason] is paused by other source
     */
    fun addReason(type: SafeBrowsingPausedReason.SafeBrowsingPausedReasonType)

    /** Remove [SafeBrowsingPausedReason] to resume Safe Browsing */
    fun resume()

    /** Remove all paused reasons */
    fun clear()
}
