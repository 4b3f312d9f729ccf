/*
 * Turns a ProbingReport plus threat details into a NetworkConnectionState message and emits it on
 * a shared PublishSubject of Wire messages. Results, trigger and anomalous properties come
 * straight from the report; the single threat state is wrapped in a one-element list; the network
 * context is copied only when present. Because it is a PublishSubject, only subscribers attached
 * at emit time receive the message, and nothing is replayed.
 */
package com.peltara.networksecurity.factory.event;

import com.peltara.bluffdale.enums.MiTMThreatState;
import com.peltara.bluffdale.enums.Response;
import com.peltara.bluffdale.messages.security.NetworkContext;
import com.peltara.bluffdale.messages.types.NetworkConnectionState;
import com.peltara.probing.ProbingReport;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.squareup.wire.Message;

import java.util.Collections;

import rx.subjects.PublishSubject;

public class NetworkConnectionEventPublisher {
    private final Logger logger = LoggerFactory.getLogger(NetworkConnectionEventPublisher.class);

    private final PublishSubject<Message> eventBus;

    public NetworkConnectionEventPublisher(PublishSubject<Message> eventBus) {
        this.eventBus = eventBus;
    }

    public void publishConnectionState(String guid, ProbingReport report, MiTMThreatState threatState,
            long assessmentId, Response response, long policyVersion) {
        NetworkConnectionState.Builder builder = new NetworkConnectionState.Builder();
        // A null report throws NullPointerException here, so nothing is emitted.
        builder.probing_results(report.getResults())
                .trigger(report.getTrigger())
                .anomalous_properties(report.getAnomalousProperties())
                .threat_state(Collections.singletonList(threatState))
                .threat_guid(guid)
                .assessment_id(assessmentId)
                .client_response(response)
                .client_policy_version(policyVersion);

        // network context is optional
        NetworkContext networkContext = report.getNetworkContext();
        if (networkContext != null) {
            builder.network_context(networkContext);
        }

        NetworkConnectionState networkConnectionSnapshot = builder.build();

        // onNext runs on the caller's thread, so subscribers without their own scheduler run
        // before the debug line is written.
        eventBus.onNext(networkConnectionSnapshot);
        logger.debug("Network Security - Publishing MetronProtobufEvent with threat guid: " + guid);
    }
}
