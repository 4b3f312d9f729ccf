/*
 * Error kinds passed to the listener through onVpnError.
 */
package com.att.vpnsdk;

public enum AttVpnError {
    NO_ERROR,
    AUTH_FAILED,
    PEER_AUTH_FAILED,
    LOOKUP_FAILED,
    UNREACHABLE,
    ASSESSMENT_ERROR,
    GENERIC
}
