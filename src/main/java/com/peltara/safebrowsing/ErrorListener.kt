package com.peltara.safebrowsing

/**
 * Receives a failure reason string; SafeBrowsingService.setListener accepts one.
 */
interface ErrorListener {
    fun onError(reason: String)
}
