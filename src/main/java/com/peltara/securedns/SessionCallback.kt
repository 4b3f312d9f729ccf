/*
 * Callback that receives either session info or a failure reason.
 */
package com.peltara.securedns

interface SessionCallback {
    fun onSession(sessionInfo: NormalizedSessionInfo)
    fun onFailure(sessionFailureReason: SessionFailureReason)
}
