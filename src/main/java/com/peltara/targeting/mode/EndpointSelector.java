/*
 * Picks one HTTP and one HTTPS endpoint uniformly at random from a MitmConfig and returns them as
 * a read-only two-element list. The Random can be passed in through the package-private
 * constructor so the choice can be fixed.
 */
package com.peltara.targeting.mode;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Selects one random HTTP and HTTPS endpoint
 */
public class EndpointSelector {

    private static final Logger log = LoggerFactory.getLogger(EndpointSelector.class);

    private final Random random;

    public EndpointSelector() {
        this(new Random());
    }

    EndpointSelector(Random random) {
        this.random = random;
    }

    public List<Endpoint> select(MitmConfig config) {

        final List<Endpoint> endpoints = new ArrayList<Endpoint>();

        List<HttpEndpoint> httpEndpoints  = config.getHttpEndpoints();
        List<HttpsEndpoint> httpsEndpoints = config.getHttpsEndpoints();

        // Random.nextInt throws IllegalArgumentException for a bound of zero, so both lists must
        // be non-empty, as EndpointValidator.validate requires; with three HTTP endpoints,
        // nextInt(3) yields an index from 0 to 2.
        final int nextHttp = random.nextInt(httpEndpoints.size());
        final int nextHttps = random.nextInt(httpsEndpoints.size());

        Endpoint httpEndpoint = httpEndpoints.get(nextHttp);
        Endpoint httpsEndpoint = httpsEndpoints.get(nextHttps);

        log.debug("Selected HTTP endpoint [ " + httpEndpoint + " ] and HTTPS endpoint [ " + httpsEndpoint + " ]");

        // Order is fixed: index 0 holds the HTTP endpoint and index 1 the HTTPS endpoint.
        endpoints.add(httpEndpoint);
        endpoints.add(httpsEndpoint);

        return Collections.unmodifiableList(endpoints);
    }

}
