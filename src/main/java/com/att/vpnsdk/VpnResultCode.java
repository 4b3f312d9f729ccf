package com.att.vpnsdk;

/**
 * The result of an operation on the VPN SDK library
 */
public enum VpnResultCode {
    /** Vpn result: success **/
    SUCCESS(0, "Success."),

    /** VPN  profile has not been set **/
    CONNECTION_PROFILE_NOT_SET(1, "vpn profile not set."),

    /***
     * VPN protocol has not been set
     */
    CONNECTION_PROTOCOL_NOT_SET(2, "vpn protocol not set."),

    /**
     * VPN gateway address is empty or null
     */
    GATEWAY_ADDRESS_EMPTY_ERR(3, "vpn gateway is empty or null"),

    /**
     * VPN certificate data is empty
     */
    VPN_CERTIFICATE_DATA_EMPTY(4, "vpn certificate data is empty"),

    /**
     * VPN PKCS password has not been set
     */
    VPN_PKCS_PWD(5, "pkcs password is empty"),

    /**
     * VPN ID is not set
     */
    VPN_ID_NOT_SET(6, "ID is not set."),

    /**
     * Unknow VPN error
     */
    UNKNOWN_ERROR(7, "unknown Error");

    /**
     * This code is the number returned by getCode() and the prefix printed by toString().
     */
    private final int code;

    private final String message;

    /**
     * Each constant pairs a numeric code with a short message, for example SUCCESS is 0 and
     * "Success.".
     */
    VpnResultCode(int c, String m) {
        this.code = c;
        this.message = m;
    }

    public int getCode() {
        return this.code;
    }

    @Override
    public String toString() {
        // Formats as code, colon, message. For example SUCCESS prints "0: Success.".
        return this.code + ": " + this.message;
    }
}
