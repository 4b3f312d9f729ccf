package com.peltara.newsroom.certificates;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

/**
 * Orders a package's signing certificates into chains, each running from a leaf certificate up
 * through its issuers as far as they are present.
 */
public final class ChainResolver {

    private ChainResolver() {
    }

    /**
     * A leaf is a certificate that issued none of the others. Certificates that only form cycles
     * each give a chain of their own.
     */
    public static List<List<X509Certificate>> resolveChains(List<X509Certificate> certificates) {
        List<List<X509Certificate>> chains = new ArrayList<>();
        for (X509Certificate candidate : certificates) {
            if (isLeaf(candidate, certificates)) {
                chains.add(chainFrom(candidate, certificates));
            }
        }
        if (chains.isEmpty()) {
            for (X509Certificate certificate : certificates) {
                List<X509Certificate> single = new ArrayList<>();
                single.add(certificate);
                chains.add(single);
            }
        }
        return chains;
    }

    private static boolean isLeaf(X509Certificate candidate, List<X509Certificate> certificates) {
        for (X509Certificate other : certificates) {
            if (other != candidate && !isSelfIssued(other)
                    && other.getIssuerX500Principal().equals(candidate.getSubjectX500Principal())) {
                return false;
            }
        }
        return true;
    }

    private static List<X509Certificate> chainFrom(X509Certificate leaf, List<X509Certificate> certificates) {
        List<X509Certificate> chain = new ArrayList<>();
        X509Certificate current = leaf;
        while (current != null) {
            chain.add(current);
            if (isSelfIssued(current)) {
                break;
            }
            X509Certificate issuer = null;
            for (X509Certificate other : certificates) {
                if (!chain.contains(other)
                        && other.getSubjectX500Principal().equals(current.getIssuerX500Principal())) {
                    issuer = other;
                    break;
                }
            }
            current = issuer;
        }
        return chain;
    }

    private static boolean isSelfIssued(X509Certificate certificate) {
        return certificate.getIssuerX500Principal().equals(certificate.getSubjectX500Principal());
    }
}
