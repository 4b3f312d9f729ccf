/*
 * Creates the two RestClient variants: a retrying one given an auth token, verifier, cancel check
 * and resetter, and a non-retrying one given only context and verifier.
 */
package com.peltara.l.restclient;

import android.content.Context;

import com.peltara.restclient.Cancelable;
import com.peltara.restclient.RestClientImpl;
import com.peltara.restclient.Resettable;
import com.peltara.restclient.auth.AuthToken;
import com.peltara.restclient.discovery.SignatureVerifier;

class RestClientFactory {
    RestClientImpl.RetryingRestClient createRestClient(
            Context context,
            AuthToken authToken,
            SignatureVerifier verifier,
            Cancelable cancelable,
            Resettable reseter){
        return new RestClientImpl.RetryingRestClient(
                context,
                authToken,
                verifier,
                cancelable,
                reseter);
    }

    RestClientImpl.RetryingRestClient createRestClientWithoutRetry(
            Context context,
            SignatureVerifier verifier){
        // provide a no-op Cancelable class
        Cancelable doNotCancel = () -> false;
        // Its Cancelable always answers false, and the result is returned under the
        // RetryingRestClient type.
        return new RestClientImpl.NonRetryingRestClient(
                context,
                verifier,
                doNotCancel);
    }


}
