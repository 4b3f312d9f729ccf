/*
 * Builds lists of certificate entries. At construction it loads the trust manager once and turns
 * its accepted issuers into entries flagged as trusted. Later, buildChain wraps a given
 * certificate array as untrusted entries and asks CertificateUtil to match the last one against
 * those trusted entries. The trusted list is final, so it reflects the trust store as it was when
 * the builder was made. Every list returned is unmodifiable.
 */
package com.peltara.probe;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.X509TrustManager;

class CertificateChainBuilder {

    private static final Logger logger = LoggerFactory.getLogger(CertificateChainBuilder.class);

    /**
     * Unmodifiable entries for the issuers accepted by the trust manager.
     */
    final List<CertificateChainEntry> chain;

    /**
     * Provides the trust manager and the certificate helpers.
     */
    final CertificateUtil trustManagerProvider;

    final CertificateEntryFactory entryFactory;

    public CertificateChainBuilder() {
        this(new CertificateUtil(), new CertificateEntryFactory());
    }

    private List<CertificateChainEntry> emptyChain() {
        return Collections.unmodifiableList(Collections.<CertificateChainEntry>emptyList());
    }

    /**
     * Each failure path assigns an empty chain before returning. That way the final chain field is
     * set on every path, and buildChain still runs, against an empty trusted list.
     */
    CertificateChainBuilder(CertificateUtil trustManagerProvider, CertificateEntryFactory factory) {

        this.trustManagerProvider = trustManagerProvider;
        entryFactory = factory;

        X509TrustManager trustManager;
        try {
            trustManager = trustManagerProvider.getTrustManager();
        } catch (CertificateUtil.CertificateUtilException | NoSuchAlgorithmException | KeyStoreException e) {
            logger.error("Unable to get X509TrustManager", e);
            chain = emptyChain();
            return;
        }

        X509Certificate[] acceptedIssuers = trustManager.getAcceptedIssuers();

        if (null == acceptedIssuers) {
            logger.error("getAcceptedIssuers returned null");
            chain = emptyChain();
            return;
        }

        chain = fromAcceptedIssuers(acceptedIssuers);
    }

    /*package*/
    List<CertificateChainEntry> fromAcceptedIssuers(X509Certificate[] acceptedIssuers) {

        // Each accepted issuer becomes an entry flagged as a trusted root, kept in the order the
        // trust manager returned them.
        List<CertificateChainEntry> result = new ArrayList<>(acceptedIssuers.length);
        for (X509Certificate cert : acceptedIssuers) {
            CertificateChainEntry entry = entryFactory.create(cert, trustManagerProvider, true);
            result.add(entry);
        }
        return Collections.unmodifiableList(result);
    }

    /**
     * Construct the chain from the given argument.
     *
     * @param certificates The certificates to construct into a chain.
     * @return The entries for the given certificates, followed by the trusted root if one is found.
     */
    public List<CertificateChainEntry> buildChain(Certificate[] certificates) {

        // The certificates array must not be null. An empty array gives an empty list and skips
        // the root lookup. Entries keep the input order and are flagged untrusted.
        List<CertificateChainEntry> newCertChain = new ArrayList<>(certificates.length);
        for (Certificate certificate : certificates) {
            CertificateChainEntry entry = entryFactory.create(certificate, trustManagerProvider, false);
            newCertChain.add(entry);
        }

        // For example, a three-certificate chain becomes three entries, plus a fourth when the
        // provider returns a trusted root for the last one.
        CertificateChainEntry trustedRoot = findTrustedRoot(newCertChain);
        if (null != trustedRoot) {
            newCertChain.add(trustedRoot);
        }
        return Collections.unmodifiableList(newCertChain);
    }

    private CertificateChainEntry findTrustedRoot(List<CertificateChainEntry> certificates) {

        if (certificates.isEmpty()) {
            return null;
        }

        // Only the last entry in the list is matched against the trusted chain built at
        // construction.
        CertificateChainEntry lastCert = certificates.get(certificates.size() - 1);

        return trustManagerProvider.getTrustedRoot(chain, lastCert);
    }

    static class CertificateEntryFactory {

        public CertificateChainEntry create(Certificate certificate, CertificateUtil trustManagerProvider,
                                                   boolean isTrusted) {
            return new CertificateChainEntry(certificate, trustManagerProvider, isTrusted);
        }
    }


}
