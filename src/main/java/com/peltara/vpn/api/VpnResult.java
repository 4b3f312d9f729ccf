package com.peltara.vpn.api;

/**
 * Outcome of a request to turn the VPN on or off.
 */
public enum VpnResult {
    OK,
    /** the VPN has no profile or protocol yet */
    VPN_NOT_INITIALIZED,
    /** the stored profile lacks a gateway, id, certificate or password */
    INVALID_PROFILE,
    /** the profile certificate is missing or was refused */
    INVALID_CERTIFICATE,
    /** the account is not in the VPN feature group */
    VPN_FEATURE_NOT_ENABLED,
    UNKNOWN
}
