package com.peltara.vpn.core;

import com.peltara.vpn.api.VpnStatus;

public class VpnErrors {

    /**
     * Indicates whether this error was caused by an authorization failure.
     *
     * @param cause the cause to examine.
     * @return {@code true} if due to auth failure.
     */
    public static boolean isAuthFailure(Throwable cause) {
        // Only a VpnException itself counts. Null or any other type gives false, and the cause
        // chain is not searched.
        if (cause instanceof VpnException) {
            VpnException authException = (VpnException) cause;
            return authException.getErrorCode() == VpnStatus.ErrorState.AUTH_FAILED;
        } else {
            return false;
        }
    }
}
