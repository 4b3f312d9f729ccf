package com.peltara.safebrowsing

interface ResultListener {
    /**
     * Called with each UrlResult; the component exposes one through getResultSink.
     */
    fun onResult(result: UrlResult)
}
