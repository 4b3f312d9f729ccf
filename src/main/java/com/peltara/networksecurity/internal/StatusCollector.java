/*
 * Accumulates probing results, anomalous properties grouped by targeting mode, and an access point
 * hostname from the checkers, all under one lock. buildStatus merges these into a single
 * ProbingReport. As a pipeline step, this class only hands itself to the visitor's visitReport
 * method and returns that method's answer.
 */
package com.peltara.networksecurity.internal;

import com.peltara.bluffdale.enums.AnomalousProperties;
import com.peltara.bluffdale.enums.ProbingTrigger;
import com.peltara.bluffdale.messages.security.NetworkContext;
import com.peltara.bluffdale.messages.security.ProbingResult;
import com.peltara.networksecurity.network.NetworkTypeResolver;
import com.peltara.probing.ProbingReport;
import com.peltara.targeting.mode.MitmConfig;
import com.peltara.targeting.mode.TargetingMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Accumulates inputs from the checkers and builds the final probing report. Also implements
 * PipelineStep so it can be visited by the detection pipeline.
 */
class StatusCollector implements PipelineStep
{
    /**
     * Guards the result list, the property map and the hostname, and also guards buildStatus, so a
     * build never sees a half-applied update.
     */
    private final Object lock = new Object();
    final List<ProbingResult> probingResults = new ArrayList<>();
    final Map<TargetingMode, HashSet<AnomalousProperties>> anomalousPropertiesByType = new HashMap<>();
    final ProbingTrigger trigger;
    final NetworkTypeResolver proxyChecker;
    /**
     * Stays empty unless a checker sets a hostname, so in that case the report carries an empty
     * hostname.
     */
    private String accessPointHostname = "";

    StatusCollector(ProbingTrigger trigger, NetworkTypeResolver proxyChecker)
    {
        this.trigger = trigger;
        this.proxyChecker = proxyChecker;
    }

    @Override
    public boolean process(DetectionVisitor visitor, MitmConfig mitmConfig)
    {
        return visitor.visitReport(this);
    }

    void addProbingResult(ProbingResult result)
    {
        synchronized (lock)
        {
            probingResults.add(result);
        }
    }

    void addAnomalousProperties(TargetingMode type, Set<AnomalousProperties> properties)
    {
        synchronized (lock)
        {
            // The set for a mode is created on first use; later calls add into it as a union.
            if (!anomalousPropertiesByType.containsKey(type))
            {
                anomalousPropertiesByType.put(type, new HashSet<AnomalousProperties>());
            }
            anomalousPropertiesByType.get(type).addAll(properties);
        }
    }

    void setAccessPointHostname(String accessPointHostname)
    {
        synchronized (lock)
        {
            this.accessPointHostname = accessPointHostname;
        }
    }

    ProbingReport buildStatus(NetworkContext networkContext, int completedProbeCount, int expectedProbeCount)
    {
        synchronized (lock)
        {
            List<AnomalousProperties> anomalousProperties = new ArrayList<>();

            Iterator<Map.Entry<TargetingMode, HashSet<AnomalousProperties>>> it =
                    anomalousPropertiesByType.entrySet().iterator();
            while (it.hasNext())
            {
                HashSet<AnomalousProperties> p = it.next().getValue();
                // Merges across modes without duplicates. Example: HOST_CERTIFICATE under both
                // LOOKOUT and TARGETED appears once. The order follows HashMap and HashSet
                // iteration, not insertion order.
                for (AnomalousProperties aP : p)
                {
                    if (!anomalousProperties.contains(aP))
                    {
                        anomalousProperties.add(aP);
                    }
                }
            }

            // True only when HOST_CERTIFICATE was reported under TARGETED; the same property under
            // any other mode does not count.
            boolean isTargetedSslProxy = anomalousPropertiesByType.containsKey(TargetingMode.TARGETED) &&
                    anomalousPropertiesByType.get(TargetingMode.TARGETED).contains(AnomalousProperties.HOST_CERTIFICATE);

            // Proxy presence is checked separately from the collected properties
            if (proxyChecker.isProxyPresent(networkContext))
            {
                anomalousProperties.add(AnomalousProperties.PROXY_PRESENT);
            }

            // A new context is built from the given one, with the collected hostname and connected
            // set to TRUE.
            NetworkContext context = new NetworkContext.Builder(networkContext)
                    .access_point_hostname(accessPointHostname)
                    .connected(Boolean.TRUE)
                    .build();

            // probingResults is wrapped, not copied, so the report's list is a read-only view of
            // this collector's live list.
            return new ProbingReport(trigger,
                    Collections.unmodifiableList(probingResults),
                    Collections.unmodifiableList(anomalousProperties),
                    context,
                    completedProbeCount,
                    expectedProbeCount,
                    isTargetedSslProxy);
        }
    }
}
