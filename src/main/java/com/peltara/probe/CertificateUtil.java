package com.peltara.probe;

import com.peltara.netpolicy.Sha256Hasher;

import org.bouncycastle.cert.jcajce.JcaX509CertificateHolder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Certificate helpers for the probes: the platform trust manager, certificate holders, and the
 * SHA-256 hashes (lower-case hex) of a certificate's SubjectPublicKeyInfo and of response bodies.
 */
class CertificateUtil {

    private static final Logger logger = LoggerFactory.getLogger(CertificateUtil.class);

    private final Sha256Hasher hasher;

    CertificateUtil() {
        this(new Sha256Hasher());
    }

    CertificateUtil(Sha256Hasher hasher) {
        this.hasher = hasher;
    }

    /**
     * The trust manager whose accepted issuers are the trusted roots of a chain.
     */
    X509TrustManager getTrustManager() throws CertificateUtilException, NoSuchAlgorithmException, KeyStoreException {
        X509TrustManager trustManager = findX509TrustManager();
        if (trustManager == null) {
            throw new CertificateUtilException("No X509TrustManager in the default trust manager factory");
        }
        return trustManager;
    }

    /**
     * The platform's default trust manager, initialized with the system trust anchors.
     */
    X509TrustManager getSystemTrustManager() throws SystemTrustManagerException, NoSuchAlgorithmException, KeyStoreException {
        X509TrustManager trustManager = findX509TrustManager();
        if (trustManager == null) {
            throw new SystemTrustManagerException("No system X509TrustManager");
        }
        return trustManager;
    }

    private X509TrustManager findX509TrustManager() throws NoSuchAlgorithmException, KeyStoreException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init((KeyStore) null);
        for (TrustManager trustManager : factory.getTrustManagers()) {
            if (trustManager instanceof X509TrustManager) {
                return (X509TrustManager) trustManager;
            }
        }
        return null;
    }

    JcaX509CertificateHolder createHolder(X509Certificate certificate) throws CertificateEncodingException {
        return new JcaX509CertificateHolder(certificate);
    }

    /**
     * Null when the public key info cannot be encoded.
     */
    String computeSpkiHash(JcaX509CertificateHolder holder) {
        try {
            return toHex(hasher.sha256(holder.getSubjectPublicKeyInfo().getEncoded()));
        } catch (IOException e) {
            logger.warn("Unable to encode SubjectPublicKeyInfo", e);
            return null;
        }
    }

    String computeHash(byte[] bytes) {
        return toHex(hasher.sha256(bytes));
    }

    /**
     * The entry of roots whose subject issued lastCert and whose key verifies its signature, or
     * null when there is none.
     */
    CertificateChainEntry getTrustedRoot(List<CertificateChainEntry> roots, CertificateChainEntry lastCert) {
        if (lastCert == null || lastCert.getHolder() == null) {
            return null;
        }
        Certificate last = lastCert.getCertificate();
        for (CertificateChainEntry root : roots) {
            if (root.getHolder() == null || !root.getHolder().getSubject().equals(lastCert.getHolder().getIssuer())) {
                continue;
            }
            try {
                last.verify(root.getCertificate().getPublicKey());
                return root;
            } catch (GeneralSecurityException e) {
                logger.debug("Root with issuer's subject does not verify the chain: " + e);
            }
        }
        return null;
    }

    private static String toHex(byte[] bytes) {
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            hex.append(String.format(Locale.US, "%02x", b & 0xff));
        }
        return hex.toString();
    }

    static class CertificateUtilException extends Exception {
        CertificateUtilException(String message) {
            super(message);
        }
    }

    static class SystemTrustManagerException extends Exception {
        SystemTrustManagerException(String message) {
            super(message);
        }
    }
}
