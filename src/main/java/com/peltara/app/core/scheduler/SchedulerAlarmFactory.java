package com.peltara.app.core.scheduler;

import android.app.Application;

import com.peltara.app.notification.PendingIntentFactory;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new SchedulerAlarm on every get() from the Application and
 * PendingIntentFactory its providers supply.
 */
public final class SchedulerAlarmFactory implements Factory<SchedulerAlarm> {
    private final Provider<Application> applicationProvider;

    private final Provider<PendingIntentFactory> helperProvider;

    public SchedulerAlarmFactory(Provider<Application> applicationProvider,
            Provider<PendingIntentFactory> helperProvider) {
        this.applicationProvider = applicationProvider;
        this.helperProvider = helperProvider;
    }

    @Override
    public SchedulerAlarm get() {
        // Both providers are read on each call, so the alarm wraps whatever instances those
        // providers return at that moment.
        return new SchedulerAlarm(applicationProvider.get(), helperProvider.get());
    }

    /**
     * Static wrapper over the constructor with the same argument order.
     */
    public static SchedulerAlarmFactory create(Provider<Application> applicationProvider,
            Provider<PendingIntentFactory> helperProvider) {
        return new SchedulerAlarmFactory(applicationProvider, helperProvider);
    }
}
