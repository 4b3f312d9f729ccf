package com.peltara.vpn.api;

/**
 * A VPN profile as the carrier VPN SDK takes it: the account user name and the client certificate
 * as a password-protected PKCS#12 bundle (Base64) with the alias of its key entry.
 */
public interface VpnConfigRequest {
    String getUsername();

    String getPkcs12Password();

    /** The PKCS#12 bundle, Base64. */
    String getCertificateData();

    String getCertificateAlias();
}
