package com.peltara.pcp.event;

import d.c.e_2;

public final class RegistrationResponseParserFactory implements e_2<RegistrationResponseParser> {
    private static final RegistrationResponseParserFactory INSTANCE = new RegistrationResponseParserFactory();

    public static RegistrationResponseParserFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public RegistrationResponseParser get() {
        return new RegistrationResponseParser();
    }
}
