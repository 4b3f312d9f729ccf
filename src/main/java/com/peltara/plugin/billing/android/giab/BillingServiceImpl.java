/*
 * Presents BillingManager through the BillingService interface, adding analytics and response
 * handling. initiatePurchase first checks subscription support, logs the attempt with previously
 * owned SKUs in the background, then starts a "subs" flow in the manager. Results come through
 * purchaseUpdates, which hands back the manager's newly created subject. startPurchase passes a
 * finished purchase to InAppBillingResponseHandler.
 */
package com.peltara.plugin.billing.android.giab;

import android.app.Activity;

import com.android.billingclient.api.Purchase;
import com.peltara.analytics2.Analytics;
import com.peltara.analytics2.AnalyticsEvent;
import com.peltara.clock.util.StringUtil;
import com.peltara.plugin.billing.cashier.PaymentPlan;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.List;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.Scheduler;

public class BillingServiceImpl implements BillingService  {
    private static final Logger LOG = LoggerFactory.getLogger(BillingServiceImpl.class);
    private final InAppBillingResponseHandler handler;
    private final BillingManager manager;
    private final Analytics analytics;
    private final Scheduler scheduler;

    public BillingServiceImpl(InAppBillingResponseHandler inAppBillingResponseHandler,
                           BillingManager manager,
                       Analytics analytics,
                       Scheduler scheduler)
    {
        this.handler = inAppBillingResponseHandler;
        this.analytics = analytics;
        this.manager = manager;
        this.scheduler = scheduler;
    }

    @Override
    public Observable<BillingResponse> startPurchase(final Purchase purchase, final PaymentPlan paymentPlan, final BillingResponse purchaseResponse) {
        // fromCallable defers the handler call until subscription, and the given response is
        // emitted unchanged once the handler returns. An exception from the handler becomes
        // onError.
        return Observable.fromCallable((Callable<BillingResponse>) () -> {
            handler.handlePurchaseResponse(purchase, paymentPlan, purchaseResponse);
            return purchaseResponse;
        });
    }

    @Override
    public Observable<Integer> initiatePurchase(String sku, Activity activity, Boolean checkExisitingSubs) {

        // Errors from the support check or the manager pass through unchanged, since
        // onErrorResumeNext resumes with the same throwable.
        return isSubscribed()
                .flatMap(supported -> {
                    // False means the client lacks the subscriptions feature or could not connect
                    // within the manager's timeout; both cases become BillingFlowException.
                    if (supported) {
                        logPurchaseEvent("GIAB: Purchase Event", sku);
                        return manager.initiatePurchase(activity, sku, "subs", checkExisitingSubs);
                    }
                    LOG.error("in-app billing not supported");
                    return Observable.error(new BillingFlowException("in-app billing not supported"));
                })
                .onErrorResumeNext(Observable::error);

    }

    @Override
    public Observable<Boolean> isSubscribed() {
        return manager.checkSubscriptionSupport();
    }

    private void logBuyingSku(String eventName, String sku, List<String> previousSkus) {
        this.analytics.track(AnalyticsEvent.builder()
                .severity(AnalyticsEvent.EventSeverity.EVENT)
                .name(eventName)
                .property("Buying Sku", sku)
                .property("Previously Owned Skus", StringUtil.join(", ", previousSkus.toArray(new String[previousSkus.size()])))
                .build());
    }

    @Override
    public Observable<PurchaseResult> purchaseUpdates() {
        return this.manager.purchaseUpdates();
    }

    private void logPurchaseEvent(final String eventName, final String sku) {
        // Runs on the injected scheduler, separately from the purchase flow, and its result only
        // feeds the analytics event.
        this.manager.queryPurchasedSkus()
                .subscribeOn(scheduler)
                .subscribe(previousSkus -> logBuyingSku(eventName, sku, previousSkus));
    }
}
