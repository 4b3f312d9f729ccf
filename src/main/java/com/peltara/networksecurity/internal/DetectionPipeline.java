/*
 * Runs one MITM detection pass over an endpoint as a fixed chain of steps walked by a
 * DetectionVisitor. The endpoint step hands over the config, the probe connector makes the
 * request, the master detector inspects the result, and the status collector receives the report.
 * process stops at the first step that returns false, so a failed probe skips detection and
 * reporting. PipelineFactory builds one chain per endpoint and returns null when the URL is
 * malformed or the connector cannot be built.
 */
package com.peltara.networksecurity.internal;

import android.content.Context;

import com.peltara.bluffdale.messages.security.NetworkContext;
import com.peltara.probing.ProbingException;
import com.peltara.targeting.mode.Endpoint;
import com.peltara.targeting.mode.EndpointValidator;
import com.peltara.targeting.mode.MitmConfig;
import com.peltara.probing.mitm.MasterMitmDetector;
import com.peltara.probing.mitm.MitmDetectorFactory;
import com.peltara.probe.ProbeConnector;
import com.peltara.probe.ProbeFactory;
import com.peltara.networksecurity.network.ProxyResolver;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

class DetectionPipeline implements PipelineStep {
    private static final Logger LOG = LoggerFactory.getLogger(DetectionPipeline.class);
    /**
     * Unmodifiable and ordered; EndpointProber throws if probing comes before the config or
     * detection before probing.
     */
    final List<PipelineStep> steps;

    DetectionPipeline(EndpointStep endpointStep, ProbeConnector probeConnector, MasterMitmDetector masterMitmDetector, StatusCollector statusCollector) {
        LinkedList linkedList = new LinkedList();
        linkedList.add(endpointStep);
        linkedList.add(probeConnector);
        linkedList.add(masterMitmDetector);
        linkedList.add(statusCollector);
        this.steps = Collections.unmodifiableList(linkedList);
    }

    @Override
    public boolean process(DetectionVisitor detectionVisitor, MitmConfig mitmConfig) {
        for (PipelineStep pipelineStep : this.steps) {
            if (!pipelineStep.process(detectionVisitor, mitmConfig)) {
                return false;
            }
        }
        return true;
    }

    static class PipelineFactory {
        final Context context;
        final MitmDetectorFactory mitmDetectorFactory;
        final ProbeFactory urlProbeFactory;

        PipelineFactory(Context appContext) {
            this(appContext, new ProbeFactory(), new MitmDetectorFactory());
        }

        /**
         * Passes no network context, so the shorter connector overload is used.
         */
        DetectionPipeline create(Endpoint endpoint, StatusCollector report) {
            return createWithContext(endpoint, report, null, null);
        }

        EndpointProber createProber(Endpoint config) {
            return new EndpointProber(new EndpointValidator());
        }

        DetectionPipeline createWithContext(Endpoint endpoint, StatusCollector report, NetworkContext networkContext, ProxyResolver networkStatusListener) {
            try {
                URL url = new URL(endpoint.getUrl());
                ProbeFactory probeFactory = this.urlProbeFactory;
                // With a network context the connector also receives the proxy resolver; without
                // one, the resolver is ignored even when it is given.
                ProbeConnector probeConnector = networkContext != null ? probeFactory.createConnector(url, endpoint.getAndroidTlsCipherSuites(), endpoint.getTlsVersions(), networkContext, networkStatusListener) : probeFactory.createConnector(url, endpoint.getAndroidTlsCipherSuites(), endpoint.getTlsVersions());
                return new DetectionPipeline(new EndpointStep(endpoint), probeConnector, this.mitmDetectorFactory.createDetector(this.context), report);
            } catch (MalformedURLException | ProbingException e) {
                DetectionPipeline.LOG.error("Network Security Failed to create detection pipeline", e);
                // Callers must check for null: a bad endpoint URL or a ProbingException yields no
                // pipeline instead of an exception.
                return null;
            }
        }

        PipelineFactory(Context context, ProbeFactory probeFactory, MitmDetectorFactory mitmDetectorFactory) {
            this.context = context;
            this.urlProbeFactory = probeFactory;
            this.mitmDetectorFactory = mitmDetectorFactory;
        }
    }
}
