/*
 * Holds one shared PaymentPlanResult stream from the CashierPresenter. getResults builds a
 * replaying stream from getStatus on first use and then returns that same instance, while
 * fetchResults always replaces it with a replaying stream from fetchPlan, which later getResults
 * calls return.
 */
package com.peltara.premium.setup.ui;

import com.peltara.plugin.billing.cashier.CashierStore;
import com.peltara.billing.cashier.connectivity.CashierPresenter;
import com.peltara.billing.plans.PaymentPlanResult;

import rx.Observable;

public class SetupObservableProvider {

    private final CashierPresenter pageSource;
    private Observable<PaymentPlanResult> cachedResults;

    public SetupObservableProvider(CashierPresenter pageSource) {
        this.pageSource = pageSource;
    }

    public Observable<PaymentPlanResult> getResults() {
        if (cachedResults == null) {
            // replay().autoConnect() subscribes upstream once, on the first subscriber, and
            // replays every earlier item to later subscribers.
            cachedResults = pageSource.getStatus().replay().autoConnect();
        }
        return cachedResults;
    }

    public Observable<PaymentPlanResult> fetchResults(String widgetId, CashierStore.Source params) {
        cachedResults = pageSource.fetchPlan(widgetId, params).replay().autoConnect();
        return cachedResults;
    }
}
