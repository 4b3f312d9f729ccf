/*
 * Lists the VPN connection states, each tied to a lowercase string value, with a lookup from that
 * string back to the constant.
 */
package com.peltara.vpn.core;

/**
 * Represents the state of the VPN connection.
 */
public enum VpnState {
    UNLOCK_NEEDED("unlock_needed"),
    SETUP_NEEDED("setup_needed"),
    VPN_READY("vpn_ready"),
    VPN_CONNECTING("vpn_connecting"),
    VPN_CONNECTED("vpn_connected"),
    VPN_DISCONNECTING("vpn_disconnecting"),
    VPN_DISABLED("vpn_disabled"),
    NOT_CONNECTED_NO_ACTIVE_WIFI("not_connected_no_active_wifi"),
    NOT_CONNECTED_SECURE_HOTSPOT("not_connected_secure_hotspot"),
    NOT_CONNECTED_NO_LOCATION_PERMISSION("not_connected_no_location_permission"),
    NOT_CONNECTED_ANOTHER_VPN_ACTIVE("not_connected_another_vpn_active"),
    NOT_CONNECTED_COUNTRY_CODE_RESTRICTED("not_connected_country_code_restricted"),
    NOT_CONNECTED_AUTH_FAILED("not_connected_auth_failed"),
    NOT_CONNECTED_SEC_ASSESSMENT_FAILED("not_connected_sec_assessment_failed"),
    /**
     * Its string value is just unreachable, without the not_connected_ prefix the neighbouring
     * states use, so fromValue needs exactly that text.
     */
    NOT_CONNECTED_UNREACHABLE("unreachable"),
    NOT_CONNECTED_USER_DENIED_REQUEST("not_connected_user_denied_request"),
    NOT_CONNECTED_REVOKED_BY_SYSTEM("not_connected_revoked_by_system"),
    REFRESHING_VPN_CONNECTION("refreshing_vpn_connection"),
    UNKNOWN("unknown");

    private final String value;

    VpnState(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Scans all 19 constants with exact, case-sensitive matching. An unmatched value, including
     * null or a different case such as VPN_READY, falls back to UNKNOWN instead of throwing.
     */
    public static VpnState fromValue(String value) {
        for (VpnState state : VpnState.values()) {
            if (state.getValue().equals(value)) {
                return state;
            }
        }

        return UNKNOWN;
    }
}
