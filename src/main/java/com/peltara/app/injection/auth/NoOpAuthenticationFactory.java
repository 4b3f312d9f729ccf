/*
 * Stateless Dagger factory for NoOpAuthentication, shared through one static instance.
 */
package com.peltara.app.injection.auth;

import dagger.internal.Factory;

public final class NoOpAuthenticationFactory implements Factory<NoOpAuthentication> {

    private final static NoOpAuthenticationFactory INSTANCE = new NoOpAuthenticationFactory();

    public static NoOpAuthenticationFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public NoOpAuthentication get() {
        // The factory has to sit in this package because the stub's constructor is
        // package-private.
        return new NoOpAuthentication();
    }
}
