package com.peltara.plugin.ui.common.time;

import android.content.Context;

/**
 * Each get() builds a new formatter with the Context the provider returns at that moment.
 */
public final class RelativeTimeFormatterFactory implements d.c.e_2<com.peltara.plugin.ui.common.time.RelativeTimeFormatter> {

    private final g.a.a_2<Context> contextProvider;

    public RelativeTimeFormatterFactory(g.a.a_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static RelativeTimeFormatterFactory create(g.a.a_2<Context> contextProvider) {
        return new com.peltara.plugin.ui.common.time.RelativeTimeFormatterFactory(contextProvider);
    }

    @Override
    public com.peltara.plugin.ui.common.time.RelativeTimeFormatter get() {
        return new com.peltara.plugin.ui.common.time.RelativeTimeFormatter(contextProvider.get());
    }
}
