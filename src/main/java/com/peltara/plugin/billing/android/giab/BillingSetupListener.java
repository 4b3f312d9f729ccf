/*
 * Reports one BillingClient connection attempt to the emitter created in
 * BillingManager.startConnection. Code 0 emits true and completes. A disconnect reconnects with
 * this same listener until the client is null or the owner's retryCount reaches maxRetries, then
 * emits false; with maxRetries 2, disconnects at counts 0 and 1 reconnect and the third emits
 * false. A non-zero setup code or a reconnect that throws emits nothing, so connectWithTimeout's
 * 15-second timeout decides.
 */
package com.peltara.plugin.billing.android.giab;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import rx.Emitter;

class BillingSetupListener implements BillingClientStateListener {
    final BillingManager owner;
    final Emitter<? super Boolean> emitter;

    BillingSetupListener(BillingManager billingManager, Emitter<? super Boolean> emitter) {
        this.owner = billingManager;
        this.emitter = emitter;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        BillingManager.LOG.info("onBillingSetupFinished response code {}", billingResult.getResponseCode());
        if (billingResult.getResponseCode() == 0) {
            this.emitter.onNext(true);
            this.emitter.onCompleted();
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        if (owner.billingClient == null || owner.retryCount >= owner.maxRetries) {
            BillingManager.LOG.info("onBillingServiceDisconnected mBillingClient {} mBillClientRetryCount {}", owner.billingClient, Integer.valueOf(owner.retryCount));
            this.emitter.onNext(false);
            this.emitter.onCompleted();
            return;
        }
        try {
            BillingManager.LOG.info("calling startConnection inside onBillingServiceDisconnected");
            owner.billingClient.startConnection(this);
            owner.retryCount++;
        } catch (Exception e) {
            BillingManager.LOG.error("Error while calling BillingClient.startConnection in  onBillingServiceDisconnected ", e);
        }
    }
}
