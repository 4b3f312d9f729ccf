package com.peltara.plugin.location.internal;

import android.content.Context;

import com.peltara.app.intentfilter.IntentFilterProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new ShutdownMonitor, and it registers no receiver until
 * registerShutdownReceiver() is called.
 */
public final class ShutdownMonitorFactory implements Factory<ShutdownMonitor> {

    private final Provider<Context> contextProvider;

    private final Provider<IntentFilterProvider> sessionProvider;


    public ShutdownMonitorFactory(final Provider<Context> contextProvider, final Provider<IntentFilterProvider> sessionProvider) {
        this.contextProvider = contextProvider;
        this.sessionProvider = sessionProvider;
    }

    public static ShutdownMonitorFactory create(final Provider<Context> contextProvider, final Provider<IntentFilterProvider> sessionProvider) {
        return new ShutdownMonitorFactory(contextProvider, sessionProvider);
    }

    @Override
    public ShutdownMonitor get() {
        return new ShutdownMonitor(this.contextProvider.get(), this.sessionProvider.get());
    }

}
