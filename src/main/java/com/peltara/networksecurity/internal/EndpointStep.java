/*
 * First pipeline step: it holds an endpoint config and passes itself to the visitor so the config
 * is read before probing.
 */
package com.peltara.networksecurity.internal;

import com.peltara.targeting.mode.Endpoint;
import com.peltara.targeting.mode.MitmConfig;

class EndpointStep implements PipelineStep {
    final Endpoint config;

    EndpointStep(Endpoint endpointConfig) {
        this.config = endpointConfig;
    }

    Endpoint getConfig() {
        return this.config;
    }

    @Override
    public boolean process(DetectionVisitor detectionVisitor, MitmConfig mitmConfig) {
        return detectionVisitor.visitEndpointConfig(this);
    }
}
