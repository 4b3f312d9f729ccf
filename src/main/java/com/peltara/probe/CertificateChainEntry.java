/*
 * Wraps one certificate with its Bouncy Castle holder, an SPKI hash string computed by
 * CertificateUtil, and a trusted-root flag given by the caller. The holder and hash are worked out
 * once, at construction. Both are null when the certificate is not an X509Certificate or its
 * holder can't be built.
 */
package com.peltara.probe;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;

public class CertificateChainEntry {

    private static final Logger logger = LoggerFactory.getLogger(CertificateChainEntry.class);

    private final Certificate certificate;
    private final org.bouncycastle.cert.jcajce.JcaX509CertificateHolder holder;
    private final String spkiHash;
    private final boolean trustedRoot;

    CertificateChainEntry(Certificate certificate, CertificateUtil trustManagerProvider, boolean isTrustedRoot) {

        this.certificate = certificate;
        this.trustedRoot = isTrustedRoot;

        org.bouncycastle.cert.jcajce.JcaX509CertificateHolder h;

        // Certificates that are not X.509 skip holder creation and leave both holder and hash
        // null.
        if (certificate instanceof X509Certificate) {
            try {
                h = trustManagerProvider.createHolder((X509Certificate) certificate);
            } catch (CertificateEncodingException e) {
                logger.warn("Unable to create JcaCertificateHolder", e);
                h = null;
            } catch (NullPointerException e) {
                logger.error("Got an NPE when trying to create JcaCertificateHolder", e);
                h = null;
            }
        } else {
            h = null;
        }

        if (null == h) {
            holder = null;
            spkiHash = null;
        } else {

            holder = h;
            // The hash is computed only from a non-null holder, so a null holder always comes with
            // a null hash.
            spkiHash = trustManagerProvider.computeSpkiHash(holder);
        }
    }

    public Certificate getCertificate() {
        return certificate;
    }

    public org.bouncycastle.cert.jcajce.JcaX509CertificateHolder getHolder() {
        return holder;
    }

    public String getSpkiHash() {
        return spkiHash;
    }

    public boolean isTrustedRoot() {
        return trustedRoot;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("X509CertificateChainEntry{");
        sb.append("mCertificate=").append(certificate.getType());
        sb.append(", subject=").append(null == holder ? null : holder.getSubject());
        sb.append(", issuer=").append(null == holder ? null : holder.getIssuer());
        sb.append(", mSpkiHash='").append(spkiHash).append('\'');
        sb.append(", mIsTrustedRoot=").append(trustedRoot);
        sb.append("\n}\n");
        return sb.toString();
    }
}
