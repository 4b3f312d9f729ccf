package com.peltara.restclient;

import okhttp3.Interceptor;
import okhttp3.Response;

import java.io.IOException;

/**
 * Implements Interceptor. The intercept body does no work of its own around the chain call.
 */
public class RequestInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
