/*
 * Stateless singleton Dagger factory: getInstance always returns the same factory, while each
 * get() constructs a new CertificateValidator.
 */
package com.peltara.vpn.di.internal;

import dagger.internal.Factory;

public final class CertificateValidatorFactory implements Factory<CertificateValidator> {
    private static final CertificateValidatorFactory INSTANCE = new CertificateValidatorFactory();

    public static CertificateValidatorFactory getInstance() {
        return INSTANCE;
    }

    @Override public CertificateValidator get() {
        return new CertificateValidator();
    }
}
