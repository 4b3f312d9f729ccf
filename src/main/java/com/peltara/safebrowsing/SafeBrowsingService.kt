package com.peltara.safebrowsing

/**
 * Obtain the shared instance through SafeBrowsingServiceHolder instead of constructing one.
 */
interface SafeBrowsingService {
    /**
     * Check url
     * @param url Url
     * @param forceLookup flag to indicate if network lookup is allowed
     * @return unique guid to track specific request
     */
    fun checkUrl(url: String, forceLookup: Boolean): String?

    fun setListener(listener: ErrorListener?)

    fun reset()
}
