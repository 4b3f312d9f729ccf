/*
 * Visits each pipeline step in turn and carries state between them. It stores the endpoint config,
 * probes it with a 5 second timeout and records analytics, then runs MITM detection on the result
 * to collect anomalous properties. Finally it writes the probing result and those convictions into
 * a StatusCollector. visitEndpointConfig clears earlier state so one instance can serve several
 * endpoints, and the probe and detection visits throw IllegalStateException when called out of
 * order.
 */
package com.peltara.networksecurity.internal;

import com.peltara.analytics2.Component;
import com.peltara.analytics2.EventLogger;
import com.peltara.bluffdale.enums.AnomalousProperties;
import com.peltara.components.Components;
import com.peltara.targeting.mode.Endpoint;
import com.peltara.targeting.mode.EndpointValidator;
import com.peltara.targeting.mode.MitmConfig;
import com.peltara.probing.mitm.MasterMitmDetector;
import com.peltara.probe.ConnectionResult;
import com.peltara.probe.ProbeConnector;
import com.peltara.probe.ProbeResultMapper;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

class EndpointProber implements DetectionVisitor {
    private static final Logger LOG = LoggerFactory.getLogger(EndpointProber.class);
    /**
     * 5 s × 1000 = 5000 ms, passed to ProbeConnector.probe.
     */
    static final int PROBE_TIMEOUT_MS = ((int) TimeUnit.SECONDS.toMillis(5));
    private final EventLogger analytics;
    /**
     * Properties found by detection for the current endpoint; being a set, a property reported
     * twice is kept once.
     */
    final Set<AnomalousProperties> convictions;
    final ProbeResultMapper detector;
    private Endpoint endpointConfig;
    private ConnectionResult probeResult;

    EndpointProber(EndpointValidator configChecker) {
        this(configChecker, new ProbeResultMapper(), Components.getComponent(Component.class).getEventLogger());
    }

    @Override
    public boolean visitEndpointConfig(EndpointStep endpointStep) {
        this.probeResult = null;
        this.convictions.clear();
        this.endpointConfig = endpointStep.getConfig();
        return true;
    }

    EndpointProber(EndpointValidator configChecker, ProbeResultMapper probeResultMapper, EventLogger eventLogger) {
        this.convictions = new HashSet();
        this.detector = probeResultMapper;
        this.analytics = eventLogger;
    }

    @Override
    public boolean visitProbeResult(ProbeConnector probeConnector) {
        if (this.endpointConfig != null) {
            this.probeResult = probeConnector.probe(PROBE_TIMEOUT_MS);
            LOG.debug("Network Security connection result " + this.probeResult);
            int responseCode = this.probeResult.getResponseCode();
            // Only 200 counts as success and lets the pipeline go on; every other code, including
            // -1, returns false, so detection and reporting are skipped.
            boolean success = responseCode == 200;
            // A response code of -1 means the probe ended in an exception.
            if (responseCode == -1) {
                this.analytics.trackEvent("mitm.endpoint." + (!this.probeResult.hasTlsProtocol() ? "http" : "https") + ".exception");
            } else if (success) {
                this.analytics.trackEvent("mitm.endpoint." + (!this.probeResult.hasTlsProtocol() ? "http" : "https") + ".success");
            } else if (isPermanentFailure(responseCode)) {
                this.analytics.trackEvent("mitm.endpoint." + (!this.probeResult.hasTlsProtocol() ? "http" : "https") + ".failed");
                LOG.error("{} Encountered non-200 permanent probing response code: {} to {}", "Network Security", Integer.valueOf(responseCode), this.probeResult.getProbedUrl());
            } else {
                LOG.debug("{} Encountered non-200 transient probing response code: {} to {}", "Network Security", Integer.valueOf(responseCode), this.probeResult.getProbedUrl());
            }
            return success;
        }
        throw new IllegalStateException("Endpoint config must be provided before probing");
    }

    @Override
    public boolean visitDetection(MasterMitmDetector masterMitmDetector, MitmConfig mitmConfig) {
        ConnectionResult connectionResult = this.probeResult;
        if (connectionResult != null) {
            this.convictions.addAll(masterMitmDetector.detect(connectionResult, this.endpointConfig, mitmConfig));
            LOG.debug("Network Security mConvictions " + this.convictions);
            return true;
        }
        throw new IllegalStateException("Must probe first before detection");
    }

    @Override
    public boolean visitReport(StatusCollector statusReport) {
        // Requires an earlier visitEndpointConfig, because endpointConfig is dereferenced on the
        // next line.
        statusReport.addProbingResult(this.detector.toProbingResult(this.endpointConfig, this.probeResult));
        statusReport.addAnomalousProperties(this.endpointConfig.getTlsEndpointType(), this.convictions);
        return true;
    }

    /**
     * Codes below 200 or from 300 to 499 are permanent, and anything else is transient. For
     * example, 302 and 404 are permanent, while 204 and 503 are transient.
     */
    private boolean isPermanentFailure(int code) {
        return code < 200 || (code >= 300 && code < 500);
    }
}
