/*
 * Compares the TLS protocol and cipher suite actually negotiated on a probe against the lists the
 * endpoint expects, and reports PROTOCOL_PARAMETERS if either does not fit. An expected list
 * consisting of exactly one "***" entry accepts any value. Otherwise matchesHostOrWhitelist walks
 * the expected list in order. A third list decides which non-matching entries stop the walk
 * instead of being passed over.
 */
package com.peltara.probing.mitm;

import com.peltara.bluffdale.enums.AnomalousProperties;
import com.peltara.targeting.mode.TargetingMode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

class ProtocolParametersMitmDetector implements MitmDetector {

    private Logger log = LoggerFactory.getLogger(ProtocolParametersMitmDetector.class);

    @Override
    public boolean shouldSkip(MitmDetectionContext context) {
        // Skipped for plain http, for TARGETED endpoints and for whitelisted chains.
        return  "http".equals(context.getConnectionInfo().getScheme())   ||
                context.getConnectionInfo().getTlsEndpointType() == TargetingMode.TARGETED  ||
                context.isWhitelisted();
    }

    @Override
    public Set<AnomalousProperties> detect(MitmDetectionContext context) {
        log.debug("ProtocolParametersMitmDetector.detect() enter");
        if (context.getCertificateChain() == null) {
            log.error("No connection result, skipping ProtocolParameters check");
            return MitmDetector.NO_ANOMALIES;
        }
        Set<AnomalousProperties> anomalousProperties = new HashSet<>();
        List<String> tlsVersions = context.getConnectionInfo().getTlsVersions();
        List<String> tlsCipherSuites =
                context.getConnectionInfo().getAndroidTlsCipherSuites();
        String usedProtocol = context.getCertificateChain().getTlsProtocol();
        String usedCipherSuite = context.getCertificateChain().getCipherSuite();
        List<String> supportedCipherSuites =
                context.getCertificateChain().getSupportedCipherSuites();

        List<String> enabledCipherSuites =
                context.getCertificateChain().getEnabledCipherSuites();
        boolean protocolOk = isWildcardList(tlsVersions) ||
                matchesHostOrWhitelist(usedProtocol, tlsVersions, enabledCipherSuites);
        boolean ciphersOk = isWildcardList(tlsCipherSuites) ||
                matchesHostOrWhitelist(usedCipherSuite, tlsCipherSuites, supportedCipherSuites);

        if (!protocolOk || !ciphersOk) {
            anomalousProperties.add(AnomalousProperties.PROTOCOL_PARAMETERS);
            log.info("MITM detected - " + AnomalousProperties.PROTOCOL_PARAMETERS + " expecting " + tlsVersions + "(" +
                    tlsCipherSuites + ")" + " but is " + usedProtocol + "(" + usedCipherSuite + ")");
        }
        return Collections.unmodifiableSet(anomalousProperties);
    }

    private boolean matchesHostOrWhitelist(String hostCandidate,
                                           List<String> hostList, List<String> whitelist) {
        // A missing negotiated value fails, which yields PROTOCOL_PARAMETERS unless the expected
        // list is the wildcard.
        if (hostCandidate == null) {
            return false;
        }

        HashSet<String> whitelistSet = new HashSet<>(whitelist);
        // Example: expected [A, B] with negotiated B. If A is in the third list, the walk stops
        // with false at A; if not, A is passed over and B matches. Equality ignores case but the
        // third-list lookup does not, and an empty expected list returns false.
        for (String host : hostList) {
            if (whitelistSet.contains(host) && !hostCandidate.equalsIgnoreCase(host)) {
                return false;
            } else if (hostCandidate.equalsIgnoreCase(host)) {
                return true;
            }
        }
        return false;
    }

    private boolean isWildcardList(List<String> list) {
        // Only a single-entry list counts, so ["***", "TLSv1.2"] is matched normally rather than
        // as a wildcard.
        return list.size() == 1 && list.contains("***");
    }
}
