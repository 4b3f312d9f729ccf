package com.peltara.safebrowsing

interface ResultListener {
    /**
     * Called with each CategorizedUrl; the component exposes one through getResultSink.
     */
    fun onResult(result: CategorizedUrl)
}
