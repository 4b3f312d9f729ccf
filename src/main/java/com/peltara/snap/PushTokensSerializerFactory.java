/*
 * Singleton Dagger factory; the factory itself is shared, but every get() returns a new
 * PushTokensSerializer.
 */
package com.peltara.snap;

import dagger.internal.Factory;

public final class PushTokensSerializerFactory implements Factory<PushTokensSerializer> {

    private static final PushTokensSerializerFactory INSTANCE = new PushTokensSerializerFactory();

    public static PushTokensSerializerFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public PushTokensSerializer get() {
       return new PushTokensSerializer();
    }
}
