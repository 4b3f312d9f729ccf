/*
 * Stateless Dagger factory shared as one static instance; each get() call returns a new
 * UuidGenerator.
 */
package com.peltara.androidcommons.util;

import dagger.internal.Factory;

public final class UuidGeneratorProvider implements Factory<UuidGenerator> {
    private static final UuidGeneratorProvider INSTANCE = new UuidGeneratorProvider();

    public static UuidGeneratorProvider getInstance() {
        return INSTANCE;
    }

    @Override
    public UuidGenerator get() {
        return new UuidGenerator();
    }

}
