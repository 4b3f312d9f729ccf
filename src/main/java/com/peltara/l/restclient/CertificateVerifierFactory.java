package com.peltara.l.restclient;

import com.peltara.restclient.discovery.SignatureVerifier;

import java.security.cert.X509Certificate;

/**
 * Creates a {@link SignatureVerifier} that checks signatures against one certificate.
 */
public interface CertificateVerifierFactory {
    SignatureVerifier create(X509Certificate certificate);
}
