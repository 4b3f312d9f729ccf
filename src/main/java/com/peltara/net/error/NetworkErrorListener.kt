package com.peltara.net.error

/**
 * Receives network errors.
 */
interface NetworkErrorListener {

    /**
     * Invoked with the [NetworkError] that occurred.
     */
    fun onError(error: NetworkError)
}
