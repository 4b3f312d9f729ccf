/*
 * Dagger factory kept as one shared instance whose get() builds a new no-op listener on every
 * call.
 */
package com.peltara.metron;

/**
 * Returns a new object per invocation.
 */
public final class NoOpMetronListenerProvider implements dagger.internal.Factory<NoOpMetronListener> {
    private static final NoOpMetronListenerProvider INSTANCE = new NoOpMetronListenerProvider();

    public static NoOpMetronListenerProvider getInstance() {
        return INSTANCE;
    }

    @Override
    public NoOpMetronListener get() {
        return new NoOpMetronListener();
    }
}
