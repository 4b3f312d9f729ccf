/*
 * Checks a probed TLS connection's certificate chain against the endpoint's expected SPKI hashes
 * and against the trust manager's verdict. detect reports ROOT_OF_TRUST when trust evaluation
 * failed and HOST_CERTIFICATE when the expected hashes are absent or do not match. The two checks
 * are independent, so both can be reported together. How the hashes must match depends on the
 * endpoint's targeting mode, as chosen in matchesChain.
 */
package com.peltara.probing.mitm;

import com.peltara.bluffdale.enums.AnomalousProperties;
import com.peltara.targeting.mode.TargetingMode;
import com.peltara.probe.CertificateChainEntry;
import com.peltara.probe.ConnectionResult;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

class CertificateChainMitmDetector implements MitmDetector {

    private Logger log = LoggerFactory.getLogger(CertificateChainMitmDetector.class);

    @Override
    public boolean shouldSkip(MitmDetectionContext context) {
        // Plain http connections are not checked, and neither is a chain flagged as whitelisted by
        // MasterMitmDetector's exemption scan.
        return "http".equals(context.getConnectionInfo().getScheme()) ||
                context.isWhitelisted();
    }

    @Override
    public Set<AnomalousProperties> detect(MitmDetectionContext context) {
        log.debug("CertificateChainMitmDetector.detect() enter");
        if (context.getCertificateChain() == null) {
            log.error("No connection result, skipping CertificateChain check");
            return MitmDetector.NO_ANOMALIES;
        }
        ConnectionResult.TrustResult trustResult = context.getCertificateChain().getTrustManagerResult();

        // Without a system trust manager the whole check is skipped, so no anomaly is reported
        // even if the hashes would differ.
        if (ConnectionResult.TrustResult.MISSING_SYSTEM_TRUST_MANAGER == trustResult) {
            log.error("Missing system trust manager, skipping CertificateChain check");
            return MitmDetector.NO_ANOMALIES;
        }

        Set<AnomalousProperties> anomalies = new HashSet<>();

        List<String> chainHashes =
                context.getConnectionInfo().getHashes();
        if (trustResult == ConnectionResult.TrustResult.FAILED) {
            anomalies.add(AnomalousProperties.ROOT_OF_TRUST);
            log.info("MITM detected - " + AnomalousProperties.ROOT_OF_TRUST);
        }

        // A null expected-hash list counts as a mismatch and is reported as HOST_CERTIFICATE,
        // whatever the trust result.
        if (chainHashes == null || !matchesChain(
                context.getCertificateChain().getCertificateChain(),
                chainHashes, context.getConnectionInfo().getTlsEndpointType())) {
            anomalies.add(AnomalousProperties.HOST_CERTIFICATE);
            log.info("MITM detected - " + AnomalousProperties.HOST_CERTIFICATE + " - for " +
                    context.getConnectionInfo().getTlsEndpointType());
        }

        return Collections.unmodifiableSet(anomalies);
    }

    private boolean matchesChain(List<CertificateChainEntry> chain, List<String> hashes, TargetingMode mode) {
        // LOOKOUT endpoints must match the whole chain position by position. Other modes only need
        // every expected hash to appear somewhere in the chain.
        if (mode == TargetingMode.LOOKOUT) {
            return matchesInOrder(chain, hashes);
        } else {
            return containsAllHashes(chain, hashes);
        }
    }

    private boolean containsAllHashes(List<CertificateChainEntry> chain, List<String> hashes) {

        List<String> chainHashes = new ArrayList<>();
        for (CertificateChainEntry e : chain) {
            chainHashes.add(e.getSpkiHash());
        }

        // Example: chain hashes [A, B, C] with expected [C, A] passes, expected [D] fails, and an
        // empty expected list always passes.
        return chainHashes.containsAll(hashes);
    }

    private boolean matchesInOrder(List<CertificateChainEntry> chain, List<String> hashes) {
        // Example: chain [A, B] needs expected exactly [A, B]. [B, A] or [A] fails, and two empty
        // lists pass.
        if (chain.size() != hashes.size()) {
            return false;
        }

        for (int i =0; i < chain.size(); i++) {
            if (!hashes.get(i).equals(chain.get(i).getSpkiHash())) {
               return false;
            }
        }

        return true;
    }
}
