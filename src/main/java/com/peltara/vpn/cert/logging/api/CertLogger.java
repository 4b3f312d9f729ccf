package com.peltara.vpn.cert.logging.api;

import org.apache.commons.io.output.ByteArrayOutputStream;

/**
 * Writes what is known about the VPN client certificate (the PKCS#12 bundle being built) for
 * diagnosis.
 */
public interface CertLogger {
    void writeVpnCertificateInfo(ByteArrayOutputStream byteArrayOutputStream);
}
