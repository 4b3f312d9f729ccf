/*
 * Contract for a secure DNS session, where getSessionInfo signals failure with SessionException.
 */
package com.peltara.securedns

import kotlin.Throws

interface SecureDnsSession {

    fun refreshSession()

    @Throws(SessionException::class)
    fun getSessionInfo(): NormalizedSessionInfo

    fun invalidateSession()

    fun stop()
}
