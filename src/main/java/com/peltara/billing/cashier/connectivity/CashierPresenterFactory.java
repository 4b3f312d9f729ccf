/*
 * Builds CashierPresenter instances for dagger-style injection. One javax.inject Provider is held
 * per constructor argument, and each get call asks every provider for a value and constructs a new
 * presenter from them. The static create method is only a shorthand for the constructor, with the
 * same argument order.
 */
package com.peltara.billing.cashier.connectivity;

import com.peltara.platform.core.telephony.TelephonyInfo;
import com.peltara.plugin.billing.android.giab.BillingServiceImpl;
import com.peltara.plugin.billing.cashier.CashierStore;

import javax.inject.Provider;

import rx.Scheduler;

public final class CashierPresenterFactory implements dagger.internal.Factory<CashierPresenter> {
    private final Provider<CashierStore> cashierProvider;
    /**
     * Both scheduler providers share the type Provider<Scheduler>, so only their position in the
     * constructor and in get tells the io scheduler from the main one.
     */
    private final Provider<Scheduler> ioSchedulerProvider;
    private final Provider<Scheduler> mainSchedulerProvider;
    private final Provider<TelephonyInfo> accountProviderProvider;
    private final Provider<BillingServiceImpl> billingFlowProvider;

    public CashierPresenterFactory(Provider<CashierStore> cashierProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider, Provider<TelephonyInfo> accountProviderProvider, Provider<BillingServiceImpl> billingFlowProvider) {
        this.cashierProvider = cashierProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.accountProviderProvider = accountProviderProvider;
        this.billingFlowProvider = billingFlowProvider;
    }


    public static CashierPresenterFactory create(Provider<CashierStore> cashierProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider, Provider<TelephonyInfo> accountProviderProvider, Provider<BillingServiceImpl> billingFlowProvider) {
        return new CashierPresenterFactory(cashierProvider, ioSchedulerProvider, mainSchedulerProvider, accountProviderProvider, billingFlowProvider);
    }

    @Override
    public CashierPresenter get() {
        // The order must match CashierPresenter(cashier, ioScheduler, mainScheduler,
        // accountProvider, billingFlow). Swapping the two scheduler providers would still compile
        // but would run io and main work on each other's scheduler.
        return new CashierPresenter(cashierProvider.get(), ioSchedulerProvider.get(), mainSchedulerProvider.get(), accountProviderProvider.get(), billingFlowProvider.get());
    }
}
