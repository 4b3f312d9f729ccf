package com.peltara.restclient;

import android.content.Context;

import com.peltara.endpoints.EndpointRegistry;
import com.peltara.restclient.keymaster.EndpointLookup;

import okhttp3.OkHttpClient;

/**
 * For tests of other packages: a client with a plain OkHttp client, which sends registry
 * requests to the host of the base URL setting.
 */
public final class LocalRestClients {
    private LocalRestClients() {
    }

    public static RestClient nonRetrying(Context context) {
        return new RestClientImpl.NonRetryingRestClient(context, new OkHttpClient(),
                new EndpointLookup(new EndpointRegistry()), null, () -> false);
    }
}
