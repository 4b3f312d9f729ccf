/*
 * Singleton Dagger factory for RegistrationResponseParser; the factory is shared, but each get()
 * builds a new parser.
 */
package com.peltara.snap;

import dagger.internal.Factory;

public final class RegistrationResponseParserFactory implements Factory<RegistrationResponseParser> {
    private static final RegistrationResponseParserFactory INSTANCE = new RegistrationResponseParserFactory();

    public static RegistrationResponseParserFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public RegistrationResponseParser get() {
       return new RegistrationResponseParser();
    }
}
