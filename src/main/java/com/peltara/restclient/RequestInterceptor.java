package com.peltara.restclient;

import h.g0;
import h.y;

import java.io.IOException;

/**
 * Implements y. The intercept body does no work of its own around the chain call.
 */
public class RequestInterceptor implements y {

    @Override
    public g0 intercept(y.a_2 chain) throws IOException {
        return chain.a(chain.q());
    }
}
