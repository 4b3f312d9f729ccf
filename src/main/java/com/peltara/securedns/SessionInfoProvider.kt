/*
 * Supplies device, tenant and user-agent request data, or null.
 */
package com.peltara.securedns

interface SessionInfoProvider {
    fun getSessionInfo(): SessionInfoRequest?
}
