/*
 * Runs a fixed list of MitmDetector checks against one probe result and merges their findings into
 * a single unmodifiable set. Before running them, it marks the context as whitelisted when any
 * certificate in the chain has an SPKI hash listed in the config's exemptions. Individual
 * detectors read that flag in shouldSkip. As a pipeline step it hands itself to a
 * DetectionVisitor, which decides the returned boolean.
 */
package com.peltara.probing.mitm;

import com.peltara.bluffdale.enums.AnomalousProperties;
import com.peltara.networksecurity.internal.DetectionVisitor;
import com.peltara.networksecurity.internal.PipelineStep;
import com.peltara.targeting.mode.Endpoint;
import com.peltara.targeting.mode.MitmConfig;
import com.peltara.probe.CertificateChainEntry;
import com.peltara.probe.ConnectionResult;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MasterMitmDetector implements PipelineStep {

    private final List<MitmDetector> detectors;
    private Logger log = LoggerFactory.getLogger(MasterMitmDetector.class);

    MasterMitmDetector(MitmDetector ...detectors) {
        this.detectors = Collections.unmodifiableList(Arrays.asList(detectors));
    }

    public Set<AnomalousProperties> detect(ConnectionResult connectionResult,
                                           Endpoint endpoint, MitmConfig config) {
        log.debug("MasterMitmDetector.detect() enter");
        Set<AnomalousProperties> accumulatedDetections = new HashSet<>();

        // should we skip detection?
        boolean whitelisted = false;

        // A null connection result skips the exemption scan but is still passed on, so each
        // detector sees a null getCertificateChain().
        if (connectionResult != null) {
            for (CertificateChainEntry chainEntry : connectionResult.getCertificateChain()) {
                if (config.getExemptions().contains(chainEntry.getSpkiHash())) {
                    log.debug("current cert chain has whitelist certificate spki hash {}",
                            chainEntry.getSpkiHash());
                    whitelisted = true;
                    break;
                }
            }
        }
        MitmDetectionContext context =
                new MitmDetectionContext(connectionResult, endpoint, config, whitelisted);

        // Detectors run in constructor order. A skipped detector adds nothing, and an anomaly
        // reported by two detectors appears once in the set.
        for (MitmDetector mitmDetector : detectors) {
            if (mitmDetector.shouldSkip(context)) {
                continue;
            }
            accumulatedDetections.addAll(mitmDetector.detect(context));
        }
        return Collections.unmodifiableSet(accumulatedDetections);
    }

    @Override
    public boolean process(DetectionVisitor visitor, MitmConfig config) {
        return visitor.visitDetection(this, config);
    }
}
