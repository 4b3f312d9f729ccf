package com.peltara.vpn.core;

import java.util.List;

/**
 * Checks the certificates of a VPN profile.
 */
public interface VpnCertificateValidator {
    /**
     * @param certificateChainBase64EncodedDER PEM or Base64 DER certificates
     * @return true when any of them has expired
     */
    boolean hasCertificateExpired(List<String> certificateChainBase64EncodedDER);
}
