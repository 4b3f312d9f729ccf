/*
 * Turns network errors into paused reasons and passes each one to the given publisher, with
 * exactly one call per error.
 */
package com.peltara.safebrowsingcore.internal

import com.peltara.net.error.NetworkError
import com.peltara.net.error.NetworkErrorListener
import com.peltara.safebrowsing.PausedReason
import com.peltara.safebrowsing.listener.PausedReasonListener

/**
 * This Class Maps the [NetworkError] to [PausedReason].
 */
public class SafeBrowsingPausedReasonMapper(private val safeBrowsingPausedReasonPublisher: PausedReasonListener) : NetworkErrorListener {

    override fun onError(vpnPropertiesGenerationErrorType: NetworkError) {
        // Only a missing private IP and invalid link properties get their own reason. Every other
        // NetworkError is reported as UNKNOWN, so a new error value needs its own branch here to
        // be told apart.
        when (vpnPropertiesGenerationErrorType) {
            NetworkError.PRIVATE_IP_ADDRESS_NOT_FOUND -> safeBrowsingPausedReasonPublisher.onPausedReasonChanged(PausedReason.NO_PRIVATE_IP)
            NetworkError.INVALID_LINK_PROPERTIES -> safeBrowsingPausedReasonPublisher.onPausedReasonChanged(PausedReason.INVALID_LINK_PROPERTIES)
            else -> safeBrowsingPausedReasonPublisher.onPausedReasonChanged(PausedReason.UNKNOWN)
        }
    }
}
