/*
 * Reasons a secure DNS session attempt can fail, carried by SessionException.
 */
package com.peltara.securedns

enum class SessionFailureReason {
    UNKNOWN,
    NO_NETWORK,
    PINNING_FAILURE,
    UNAUTHORIZED_ERROR,
    BAD_REQUEST,
    INVALID_SESSION_INFORMATION
}
