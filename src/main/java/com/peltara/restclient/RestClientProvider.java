package com.peltara.restclient;

/**
 * EventDispatcher.trySend asks for a client on every direct send.
 */
public interface RestClientProvider {
    /**
     * Gets a client.
     *
     * @return RestClient instance.
     */
    public RestClient getClient();

}
