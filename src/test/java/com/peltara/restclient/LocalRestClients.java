package com.peltara.restclient;

import android.content.Context;

import com.sun.net.httpserver.HttpExchange;

import com.peltara.endpoints.EndpointRegistry;
import com.peltara.restclient.keymaster.EndpointLookup;

import okhttp3.OkHttpClient;

/**
 * For tests: a client with a plain OkHttp client, which sends registry requests to the host of
 * the base URL setting. Its requests carry a header, so that a test's server can turn away the
 * requests of apps that earlier tests started (their features still run and read the same
 * setting).
 */
public final class LocalRestClients {
    private static final String TEST_HEADER = "X-Local-Rest-Client";

    private LocalRestClients() {
    }

    public static RestClient nonRetrying(Context context) {
        OkHttpClient http = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header(TEST_HEADER, "1").build()))
                .build();
        return new RestClientImpl.NonRetryingRestClient(context, http,
                new EndpointLookup(new EndpointRegistry()), null, () -> false);
    }

    /** Answers 404 to a request that no local client sent; true when it did. */
    public static boolean turnedAway(HttpExchange exchange) throws java.io.IOException {
        if (exchange.getRequestHeaders().getFirst(TEST_HEADER) != null) {
            return false;
        }
        exchange.sendResponseHeaders(404, -1);
        exchange.close();
        return true;
    }
}
