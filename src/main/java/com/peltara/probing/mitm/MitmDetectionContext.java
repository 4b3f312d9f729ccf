/*
 * Bundles what a MitmDetector needs. getCertificateChain returns the whole ConnectionResult from
 * the probe, getConnectionInfo returns the Endpoint describing what was expected, and
 * isWhitelisted returns the exemption flag computed by MasterMitmDetector.
 */
package com.peltara.probing.mitm;

import com.peltara.targeting.mode.Endpoint;
import com.peltara.targeting.mode.MitmConfig;
import com.peltara.probe.ConnectionResult;

public class MitmDetectionContext {

    private ConnectionResult chain;
    private Endpoint connection;
    private boolean whitelisted;

    public MitmDetectionContext(ConnectionResult chain,
                                Endpoint connection,
                                MitmConfig config,
                                boolean whitelisted) {
        this.chain = chain;
        this.connection = connection;
        this.whitelisted = whitelisted;
    }

    public ConnectionResult getCertificateChain() {
        return chain;
    }

    public Endpoint getConnectionInfo() {
        return connection;
    }

    public boolean isWhitelisted() {
        return whitelisted;
    }
}
