/*
 * Creates BillingServiceImpl for injection from four providers. Each get() resolves the response
 * handler, billing manager, analytics and scheduler and passes them to a new service, so every
 * call yields a fresh object. Whether services share one BillingManager, and with it one
 * billingClient and purchase subject, depends on how the manager provider is scoped.
 */
package com.peltara.plugin.billing.android.giab;

import com.peltara.analytics2.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class BillingServiceFactory implements Factory<BillingServiceImpl> {
    private final Provider<InAppBillingResponseHandler> handlerProvider;
    private final Provider<BillingManager> managerProvider;
    private final Provider<Analytics> analyticsProvider;
    private final Provider<Scheduler> schedulerProvider;

    public BillingServiceFactory(Provider<InAppBillingResponseHandler> handlerProvider,
                                 Provider<BillingManager> managerProvider,
                                 Provider<Analytics> analyticsProvider,
                                 Provider<Scheduler> schedulerProvider) {
        this.handlerProvider = handlerProvider;
        this.managerProvider = managerProvider;
        this.analyticsProvider = analyticsProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public BillingServiceImpl get() {
        // Argument order follows the BillingServiceImpl constructor: handler, manager, analytics,
        // then scheduler.
        return new BillingServiceImpl(this.handlerProvider.get(),
                                      this.managerProvider.get(),
                                      this.analyticsProvider.get(),
                                      this.schedulerProvider.get());
    }

    /**
     * Static form of the constructor; nothing is resolved until get().
     */
    public static BillingServiceFactory create(
        Provider<InAppBillingResponseHandler> handlerProvider,
        Provider<BillingManager> managerProvider,
        Provider<Analytics> analyticsProvider,
        Provider<Scheduler> schedulerProvider)
    {
        return new BillingServiceFactory(handlerProvider, managerProvider, analyticsProvider, schedulerProvider);
    }
}
