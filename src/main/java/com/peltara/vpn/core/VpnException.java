/*
 * Checked exception that carries a VPN error state along with the message; VpnErrors.isAuthFailure
 * reads that state back.
 */
package com.peltara.vpn.core;

import com.peltara.vpn.api.VpnStatus;

/**
 * Represents an exception used in the communication with the VPN.
 */
public class VpnException extends Exception {
    private final VpnStatus.ErrorState errorCode;
    
    public VpnException(VpnStatus.ErrorState errorCode, String message) {
        // Delegates with no cause, so getCause returns null.
        this(errorCode, message, null);
    }
    
    public VpnException(VpnStatus.ErrorState errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }
    
    public VpnStatus.ErrorState getErrorCode() {
        return errorCode;
    }
}
