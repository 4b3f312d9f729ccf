/*
 * Binds the rest client pieces for injection: a verifier factory, the client taken from
 * RestClientSource, a fresh EndpointRegistry, and NoOpRequestListener and RetryPolicy exposed
 * under their interfaces.
 */
package com.peltara.l.restclient;

import android.app.Application;

import com.peltara.endpoints.EndpointRegistry;
import com.peltara.app.core.injection.SourceProvider;
import com.peltara.restclient.RestClient;
import com.peltara.restclient.Resettable;
import com.peltara.restclient.discovery.SignatureVerifier;

import java.security.cert.X509Certificate;

/**
 * Module that provides dependencies needed to use the RestClient.
 */
public class RestClientModule {

    /**
     * Each create call wraps the given certificate in a new CertificateVerifier that shares the
     * captured Application.
     */
    CertificateVerifierFactory provideCertificateVerifierFactory(final Application application) {
        return new CertificateVerifierFactory() {
            @Override
            public SignatureVerifier create(X509Certificate certificate) {
                return new CertificateVerifier(application, certificate);
            }
        };
    }

    /**
     * Asks the source on each call; whether the same client comes back depends on
     * RestClientSource.
     */
    RestClient provideRestClient(RestClientSource restClientSource) {
        return restClientSource.getRestClient();
    }

    EndpointRegistry provideResponseModel() {
        return new EndpointRegistry();
    }

    Resettable provideRequestListener(NoOpRequestListener noOpRequestListener) {
        return noOpRequestListener;
    }

    SourceProvider provideRetryPolicy(RetryPolicy retryPolicy) {
        return retryPolicy;
    }
}
