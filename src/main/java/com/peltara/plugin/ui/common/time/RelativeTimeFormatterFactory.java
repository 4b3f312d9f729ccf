/*
 * Dagger factory creating a new RelativeTimeFormatter on every get() from the provider's current
 * Context.
 */
package com.peltara.plugin.ui.common.time;

import android.content.Context;

public final class RelativeTimeFormatterFactory implements dagger.internal.Factory<com.peltara.plugin.ui.common.time.RelativeTimeFormatter> {

    private final javax.inject.Provider<Context> contextProvider;

    public RelativeTimeFormatterFactory(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static RelativeTimeFormatterFactory create(javax.inject.Provider<Context> contextProvider) {
        return new com.peltara.plugin.ui.common.time.RelativeTimeFormatterFactory(contextProvider);
    }

    @Override
    public com.peltara.plugin.ui.common.time.RelativeTimeFormatter get() {
        // Nothing is cached; each formatter holds whichever Context the provider returns at this
        // call.
        return new com.peltara.plugin.ui.common.time.RelativeTimeFormatter(contextProvider.get());
    }
}
