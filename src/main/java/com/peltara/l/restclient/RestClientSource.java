package com.peltara.l.restclient;

import android.app.Application;

import com.peltara.restclient.Resettable;
import com.peltara.restclient.RestClient;
import com.peltara.restclient.auth.NoAuthToken;
import com.peltara.restclient.discovery.SignatureVerifier;

/**
 * Holds the application's unauthenticated {@link RestClient}: it retries as each request's
 * policy allows and sends no keymaster token. The client is created on first use and shared.
 */
public class RestClientSource {
    private final Application application;
    private final SignatureVerifier verifier;
    private final Resettable requestListener;
    private final RestClientFactory factory;
    private RestClient restClient;

    public RestClientSource(Application application, SignatureVerifier verifier, Resettable requestListener) {
        this(application, verifier, requestListener, new RestClientFactory());
    }

    RestClientSource(Application application, SignatureVerifier verifier, Resettable requestListener,
                     RestClientFactory factory) {
        this.application = application;
        this.verifier = verifier;
        this.requestListener = requestListener;
        this.factory = factory;
    }

    public synchronized RestClient getRestClient() {
        if (restClient == null || !restClient.isOpen()) {
            restClient = factory.createRestClient(application, new NoAuthToken(), verifier, () -> false,
                    requestListener);
        }
        return restClient;
    }
}
