package com.peltara.l.restclient;

import android.app.Application;

import com.peltara.account.features.TokenHolder;
import com.peltara.restclient.Resettable;
import com.peltara.restclient.RestClient;
import com.peltara.restclient.auth.DeviceAuthToken;
import com.peltara.restclient.auth.NoAuthToken;
import com.peltara.restclient.discovery.SignatureVerifier;

import java.util.Objects;

/**
 * Holds the application's {@link RestClient}: it retries as each request's policy allows. Once the
 * registration stored a device token, the client exchanges it (Auth-Token) for the keymaster
 * service tokens of authenticated calls; before that it sends none. The client is created on first
 * use and shared, and made again when the device token changes.
 */
public class RestClientSource {
    private final Application application;
    private final SignatureVerifier verifier;
    private final Resettable requestListener;
    private final RestClientFactory factory;
    private final TokenHolder tokenHolder;
    private RestClient restClient;
    private String deviceToken;

    public RestClientSource(Application application, SignatureVerifier verifier, Resettable requestListener,
                            TokenHolder tokenHolder) {
        this(application, verifier, requestListener, new RestClientFactory(), tokenHolder);
    }

    RestClientSource(Application application, SignatureVerifier verifier, Resettable requestListener,
                     RestClientFactory factory, TokenHolder tokenHolder) {
        this.application = application;
        this.verifier = verifier;
        this.requestListener = requestListener;
        this.factory = factory;
        this.tokenHolder = tokenHolder;
    }

    public synchronized RestClient getRestClient() {
        String token = tokenHolder.getToken();
        if (restClient == null || !restClient.isOpen() || !Objects.equals(token, deviceToken)) {
            deviceToken = token;
            restClient = factory.createRestClient(application,
                    token == null ? new NoAuthToken() : new DeviceAuthToken(token), verifier, () -> false,
                    requestListener);
        }
        return restClient;
    }
}
