/*
 * Visitor with one callback per kind of pipeline step; each callback returns whether the pipeline
 * goes on.
 */
package com.peltara.networksecurity.internal;

import com.peltara.targeting.mode.MitmConfig;
import com.peltara.probing.mitm.MasterMitmDetector;
import com.peltara.probe.ProbeConnector;

public interface DetectionVisitor {
    boolean visitDetection(MasterMitmDetector masterMitmDetector, MitmConfig mitmConfig);

    boolean visitEndpointConfig(EndpointStep endpointStep);

    boolean visitProbeResult(ProbeConnector probeConnector);

    boolean visitReport(StatusCollector statusCollector);
}
