package com.peltara.scan.keystore;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;

/**
 * A private key with its certificate and the certificate that issued it.
 */
public class KeySet {

    private final PrivateKey privateKey;
    private final X509Certificate certificate;
    private final X509Certificate issuingCertificate;

    public KeySet(PrivateKey privateKey, X509Certificate certificate, X509Certificate issuingCertificate) {
        this.privateKey = privateKey;
        this.certificate = certificate;
        this.issuingCertificate = issuingCertificate;
    }

    public PrivateKey getPrivateKey() {
        return privateKey;
    }

    public X509Certificate getCertificate() {
        return certificate;
    }

    public X509Certificate getIssuingCertificate() {
        return issuingCertificate;
    }
}
