package com.peltara.net;

import com.peltara.net.routing.Routes;

/**
 * This interface is for providing the endpoints
 */
public interface EndpointProvider {
    /**
     * Both endpoints are exposed as Routes; VpnSession inherits this interface.
     */
    Routes getPrimaryEndpoint();

    Routes getSecondaryEndpoint();
}
