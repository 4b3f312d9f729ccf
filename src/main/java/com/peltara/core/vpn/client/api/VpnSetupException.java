package com.peltara.core.vpn.client.api;

/**
 * The VPN could not be set up; the setup flow ends without an error dialog.
 */
public class VpnSetupException extends Exception {

    public VpnSetupException(String message) {
        super(message);
    }

    public VpnSetupException(String message, Throwable cause) {
        super(message, cause);
    }
}
