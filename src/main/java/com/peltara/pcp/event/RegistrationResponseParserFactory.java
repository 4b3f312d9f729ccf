/*
 * Dagger factory for RegistrationResponseParser, reached through one static instance; each get
 * builds a new parser, so every parser has its own Gson.
 */
package com.peltara.pcp.event;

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
