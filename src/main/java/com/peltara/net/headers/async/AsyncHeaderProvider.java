/*
 * Produces a header value by resolving the configured endpoint and client id through a
 * ServiceUrlResolver, but only while the device reports a network connection. Without a connection
 * it returns a Single that fails with NetworkUnavailableException.
 */
package com.peltara.net.headers.async;

import com.peltara.androidcommons.util.ConnectivityHelper;
import com.peltara.api.error.NetworkUnavailableException;
import com.peltara.net.headers.HeaderProvider;
import com.peltara.plugin.ui.common.presentation.ServiceUrlResolver;

import rx.Single;

/**
 * Header provider that makes an asynchronous call in order to retrieve the header value.
 */
public class AsyncHeaderProvider implements HeaderProvider {

    private final ServiceUrlResolver requester;
    private final String endpoint;
    private final String clientId;
    private final ConnectivityHelper androidUtil;

    AsyncHeaderProvider(ServiceUrlResolver requester, ConnectivityHelper androidUtil, String endpoint,
                        String clientId) {
        this.requester = requester;
        this.androidUtil = androidUtil;
        this.endpoint = endpoint;
        this.clientId = clientId;
    }

    @Override
    public Single<String> getHeaderValue() {
        // Connectivity is checked when getHeaderValue is called, not when the Single is
        // subscribed. A Single kept and subscribed later therefore reflects the connection state
        // from the earlier call.
        return androidUtil.isNetworkConnected() ? requester.resolveUrl(endpoint, clientId).toSingle() :
                Single.error(new NetworkUnavailableException());
    }

}
