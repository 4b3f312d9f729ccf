package com.peltara.appcoreui.ui.view.premiumplus.discount;

import com.peltara.premium.setup.ui.SetupObservableProvider;

import rx.Scheduler;

/**
 * Sets the offer screen's fields: the cashier's plans and the schedulers they are fetched on and
 * shown on.
 */
public final class TrialOrOrDiscountActivity_MembersInjector {
    private TrialOrOrDiscountActivity_MembersInjector() {
    }

    public static void injectPlans(TrialOrOrDiscountActivity instance, SetupObservableProvider plans) {
        instance.plans = plans;
    }

    public static void injectIoScheduler(TrialOrOrDiscountActivity instance, Scheduler ioScheduler) {
        instance.ioScheduler = ioScheduler;
    }

    public static void injectMainScheduler(TrialOrOrDiscountActivity instance, Scheduler mainScheduler) {
        instance.mainScheduler = mainScheduler;
    }
}
