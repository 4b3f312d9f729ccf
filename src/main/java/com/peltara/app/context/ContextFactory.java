/*
 * Supplies the module's application as a Context and throws a NullPointerException with the given
 * message if the module returns null. Each get() asks the module again rather than caching the
 * result.
 */
package com.peltara.app.context;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
    private final AppModule module;

    public ContextFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Context get() {
        return provideContext(this.module);
    }

    public static ContextFactory create(AppModule module) {
        return new ContextFactory(module);
    }

    public static Context provideContext(AppModule instance) {
        return Preconditions.checkNotNull(instance.getContext(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
