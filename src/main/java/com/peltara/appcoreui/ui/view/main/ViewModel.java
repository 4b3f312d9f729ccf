package com.peltara.appcoreui.ui.view.main;

import android.app.Application;

import com.peltara.billing.plans.PaymentPlanResult;
import com.peltara.platform.billing.PlansRepository;
import com.peltara.premium.setup.ui.SetupObservableProvider;

import rx.Observable;
import rx.Scheduler;

/**
 * The main screen's view of the payment plans: the plan results of the setup flow, fetched on the
 * io scheduler and delivered on the main one.
 */
public class ViewModel {
    private final Application application;
    private final SetupObservableProvider setupObservableProvider;
    private final Scheduler ioScheduler;
    private final Scheduler mainScheduler;
    private final PlansRepository repository;

    public ViewModel(Application application, SetupObservableProvider setupObservableProvider, Scheduler ioScheduler,
            Scheduler mainScheduler, PlansRepository repository) {
        this.application = application;
        this.setupObservableProvider = setupObservableProvider;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.repository = repository;
    }

    public Observable<PaymentPlanResult> getPaymentPlans() {
        return setupObservableProvider.getResults()
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler);
    }
}
