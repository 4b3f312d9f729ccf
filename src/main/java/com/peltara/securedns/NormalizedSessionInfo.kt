/*
 * Carries a session's secure DNS URL, as returned by getSessionInfo.
 */
package com.peltara.securedns

data class NormalizedSessionInfo(
    val secureDnsUrl: String = ""
)
