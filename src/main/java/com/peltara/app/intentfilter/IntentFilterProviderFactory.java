/*
 * Hands out one shared factory instance, while each get() still constructs a new
 * IntentFilterProvider.
 */
package com.peltara.app.intentfilter;

import dagger.internal.Factory;

public final class IntentFilterProviderFactory implements Factory<IntentFilterProvider> {
    /**
     * The factory holds no state, so one instance serves all callers.
     */
    private static final IntentFilterProviderFactory instance = new IntentFilterProviderFactory();

    @Override
    public IntentFilterProvider get() {
        return new IntentFilterProvider();
    }

    public static IntentFilterProviderFactory create() {
        return instance;
    }
}
