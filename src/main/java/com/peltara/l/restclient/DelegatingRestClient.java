/*
 * Forwards each RestClient method to one wrapped client, so a subclass overrides only the calls it
 * changes.
 */
package com.peltara.l.restclient;

import com.peltara.restclient.LookoutRestRequest;
import com.peltara.restclient.RestClient;
import com.peltara.restclient.RestException;
import com.peltara.restclient.RestResponse;
import com.peltara.restclient.discovery.DiscoveryEndpoint;
import com.peltara.restclient.loadshed.LoadShedException;

/**
 * A RestClient that wraps another RestClient and forwards all calls to it
 * as its delegate.
 */
public abstract class DelegatingRestClient implements RestClient {

    /**
     * Set once at construction; every call goes to this client.
     */
    private final RestClient delegate;

    public DelegatingRestClient(RestClient delegate) {
        this.delegate = delegate;
    }

    /**
     * Routes through the two-argument overload with timeout 0L instead of going straight to the
     * delegate, so a subclass that overrides execute(request, timeout) also catches this call.
     */
    @Override
    public RestResponse execute(LookoutRestRequest request) throws RestException, LoadShedException {
        return execute(request, 0L);
    }

    @Override
    public String resolveUrl(String path) {
        return delegate.resolveUrl(path);
    }

    @Override
    public RestResponse execute(LookoutRestRequest request, long timeout) throws RestException, LoadShedException {
        return delegate.execute(request, timeout);
    }

    @Override
    public boolean isOpen() {
        return delegate.isOpen();
    }

    @Override
    public DiscoveryEndpoint openStream(String path) throws RestException, LoadShedException {
        return delegate.openStream(path);
    }

    @Override
    public void close() {
        delegate.close();
    }

    @Override
    public void sendPending(String queueName) {
        delegate.sendPending(queueName);
    }
}
