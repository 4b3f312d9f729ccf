/*
 * Dagger factory that builds a new ErrorCodeFormatter on each get(), taking the Application from
 * the injected provider at that call rather than at construction.
 */
package com.peltara.attsn.ui;

import android.app.Application;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ErrorCodeFormatterFactory implements Factory<ErrorCodeFormatter> {
    private final Provider<Application> provider;

    public ErrorCodeFormatterFactory(Provider<Application> provider) {
        this.provider = provider;
    }

    /**
     * Static creator, equivalent to calling the constructor.
     */
    public static ErrorCodeFormatterFactory create(Provider<Application> provider) {
        return new ErrorCodeFormatterFactory(provider);
    }

    @Override
    public ErrorCodeFormatter get() {
        return new ErrorCodeFormatter(provider.get());
    }
}
