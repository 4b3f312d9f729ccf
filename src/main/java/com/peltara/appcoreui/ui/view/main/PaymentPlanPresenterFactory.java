/*
 * Dagger factory that builds a new PaymentPlanPresenter on every get(). It draws the billing view,
 * two schedulers, setup provider and loading view from their providers, in the order the presenter
 * constructor takes them.
 */
package com.peltara.appcoreui.ui.view.main;

import com.peltara.appcoreui.ui.view.billing.BillingPresenter;
import com.peltara.plugin.ui.common.model.FeatureView;
import com.peltara.premium.setup.ui.SetupObservableProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class PaymentPlanPresenterFactory
  implements Factory<PaymentPlanPresenter>
{

    /**
     * Its value becomes the presenter's second constructor argument, which the presenter uses for
     * subscribeOn.
     */
    private final Provider<Scheduler> ioSchedulerProvider;
    private final Provider<FeatureView> loadingViewProvider;
    /**
     * Its value becomes the third constructor argument, which the presenter uses for observeOn.
     */
    private final Provider<Scheduler> mainSchedulerProvider;
    private final Provider<SetupObservableProvider> repositoryProvider;
    private final Provider<BillingPresenter> viewProvider;

    /**
     * Both scheduler providers have type Scheduler, so argument order alone decides which is io and
     * which is main. Swapping them still compiles.
     */
    public PaymentPlanPresenterFactory(Provider<BillingPresenter> provider, Provider<Scheduler> provider1, Provider<Scheduler> provider2, Provider<SetupObservableProvider> provider3, Provider<FeatureView> provider4)
    {
        viewProvider = provider;
        ioSchedulerProvider = provider1;
        mainSchedulerProvider = provider2;
        repositoryProvider = provider3;
        loadingViewProvider = provider4;
    }

    /**
     * Takes the same arguments as the constructor, so the scheduler order matters here in the same
     * way.
     */
    public static PaymentPlanPresenterFactory create(Provider<BillingPresenter> provider, Provider<Scheduler> provider1, Provider<Scheduler> provider2, Provider<SetupObservableProvider> provider3, Provider<FeatureView> provider4)
    {
        return new PaymentPlanPresenterFactory(provider, provider1, provider2, provider3, provider4);
    }

    @Override
    public PaymentPlanPresenter get()
    {
        // No instance is cached, so two get() calls give two presenters that share only what the
        // providers return.
        return new PaymentPlanPresenter(viewProvider.get(), ioSchedulerProvider.get(), mainSchedulerProvider.get(), repositoryProvider.get(), loadingViewProvider.get());
    }
}
