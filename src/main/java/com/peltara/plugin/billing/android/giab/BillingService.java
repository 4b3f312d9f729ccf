/*
 * Contract for starting, observing and checking in-app subscription purchases as RxJava
 * observables. BillingServiceImpl implements it by delegating to BillingManager.
 */
package com.peltara.plugin.billing.android.giab;

import android.app.Activity;

import com.android.billingclient.api.Purchase;
import com.peltara.plugin.billing.cashier.PaymentPlan;

import rx.Observable;

public interface BillingService {
    Observable<BillingResponse> startPurchase(Purchase purchase, PaymentPlan paymentPlan, BillingResponse billingResponse);

    Observable<PurchaseResult> purchaseUpdates();

    Observable<Integer> initiatePurchase(String str, Activity activity, Boolean bool);

    Observable<Boolean> isSubscribed();
}
