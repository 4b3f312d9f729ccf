/*
 * Dagger factory for RegistrationErrorParser, reached through one static instance; both get and
 * the static create return a new parser on every call.
 */
package com.peltara.pcp.event;

import dagger.internal.Factory;

public final class RegistrationErrorParserFactory implements Factory<RegistrationErrorParser> {
    private static final RegistrationErrorParserFactory INSTANCE = new RegistrationErrorParserFactory();

    public static RegistrationErrorParserFactory getInstance() {
        return INSTANCE;
    }

    public static RegistrationErrorParser create() {
        return new RegistrationErrorParser();
    }

    @Override
    public RegistrationErrorParser get() {
        return new RegistrationErrorParser();
    }
}
