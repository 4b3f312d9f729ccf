/*
 * Read-only result of probing: the trigger, the probe results, the anomalous properties found, the
 * network context and a retry count. The constructor wraps both lists in unmodifiable views, so
 * callers cannot change them through the getters. Changes made later to the original lists still
 * show through those views. hasDefaultAnomalousProperties tells whether any anomaly found belongs
 * to the default set.
 */
package com.peltara.probing;

import com.peltara.androidcommons.util.ImmutableCollections;
import com.peltara.bluffdale.enums.AnomalousProperties;
import com.peltara.bluffdale.enums.ProbingTrigger;
import com.peltara.bluffdale.messages.security.NetworkContext;
import com.peltara.bluffdale.messages.security.ProbingResult;
import org.slf4j.LoggerFactory;

import java.util.Collections;
import java.util.List;

public class ProbingReport {

    static final List<AnomalousProperties> defaultAnomalies = ImmutableCollections.immutableList(
            new AnomalousProperties[]{AnomalousProperties.HOST_CERTIFICATE,
                    AnomalousProperties.PROTOCOL_PARAMETERS, AnomalousProperties.ROOT_OF_TRUST});

    final ProbingTrigger trigger;
    final List<ProbingResult> results;
    final List<AnomalousProperties> anomalousProperties;
    final NetworkContext networkContext;
    final int retryCount;

    public ProbingReport(ProbingTrigger trigger,
                         List<ProbingResult> results,
                         List<AnomalousProperties> anomalousProperties,
                         NetworkContext ctx,
                         int lookoutProbeSent,
                         int lookoutProbeReceived,
                         boolean processTimeFromServer) {
        LoggerFactory.getLogger(ProbingReport.class);
        this.trigger = trigger;
        // Collections.unmodifiableList throws NullPointerException on a null list, so both list
        // arguments must be non-null.
        this.results = Collections.unmodifiableList(results);

        this.anomalousProperties = Collections.unmodifiableList(anomalousProperties);

        this.networkContext = ctx;
        this.retryCount = lookoutProbeSent;
    }

    public List<AnomalousProperties> getAnomalousProperties() {
        return anomalousProperties;
    }

    public NetworkContext getNetworkContext() {
        return networkContext;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public List<ProbingResult> getResults() {
        return results;
    }

    public ProbingTrigger getTrigger() {
        return trigger;
    }

    public boolean hasDefaultAnomalousProperties() {
        // True when the two lists share any element. [ROOT_OF_TRUST, LINK_PROFILE] gives true,
        // while [LINK_PROFILE] or an empty list gives false.
        return !Collections.disjoint(defaultAnomalies, anomalousProperties);
    }

}
