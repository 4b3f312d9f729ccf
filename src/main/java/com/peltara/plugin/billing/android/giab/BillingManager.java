/*
 * Wraps the Play Billing client in RxJava observables for subscription purchases. The client is
 * built asynchronously on the main looper, and connection attempts race a 15-second timeout, with
 * BillingSetupListener handling reconnects. A purchase runs as purchaseUpdates, which creates the
 * subject, then initiatePurchase, which records pendingSku and launches the flow. Results arrive
 * in onPurchasesUpdated, which saves the purchase token. acknowledgeExistingPurchase later matches
 * that token among owned subscriptions and acknowledges it. Response code 0 means success
 * throughout, matching BillingResponse.OK.
 */
package com.peltara.plugin.billing.android.giab;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsParams;
import com.peltara.analytics2.Analytics;
import com.peltara.analytics2.AnalyticsEvent;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Emitter;
import rx.Observable;
import rx.subjects.BehaviorSubject;

public class BillingManager implements PurchasesUpdatedListener, AcknowledgePurchaseResponseListener {
    static final Logger LOG = LoggerFactory.getLogger(BillingManager.class);
    /**
     * Created anew by purchaseUpdates and null until then; onPurchasesUpdated drops results while
     * it is null. A terminal onError ends this subject, so a later flow needs purchaseUpdates
     * again.
     */
    private BehaviorSubject<PurchaseResult> purchaseSubject;
    /**
     * SKU of the flow most recently started by initiatePurchase. onPurchasesUpdated only forwards
     * a purchase whose SKU list contains it.
     */
    private String pendingSku;
    final private Analytics analytics;
    final private LastPurchaseTokenStore preferences;

    /**
     * Package-visible so BillingSetupListener can reconnect through it. It stays null until the
     * posted builder task has run on the main thread.
     */
    BillingClient billingClient;
    /**
     * Reset to 0 by each startConnection and raised by BillingSetupListener on each reconnect.
     * With maxRetries 2, the third disconnect ends the attempt with false.
     */
    int retryCount = 0;
    int maxRetries = 2;

    public BillingManager(Context context, Analytics analytics, LastPurchaseTokenStore pref) {
        this.analytics = analytics;
        this.preferences = pref;

        // The build happens in a posted runnable, so the constructor returns before billingClient
        // is set. These catch blocks only cover posting the runnable, not exceptions thrown while
        // building.
        try {
            new Handler(Looper.getMainLooper()).post(() -> {
                BillingClient.Builder builder = BillingClient.newBuilder(context);
                builder.enablePendingPurchases();
                builder.setListener(this);
                billingClient = builder.build();
            });

        } catch (IllegalArgumentException e) {
            LOG.error("caught IllegalArgumentException setting up BillingClient ", e);
        } catch (Exception e) {
            LOG.error("Could not instantiate BillingClient, caught ", e);
        }
    }

    /**
     * Checks that the BillingClient is not null and connects it if it is not ready
     *
     * @return observable emits true if already connected or if startConnection completed successfully
     */
    private Observable<Boolean> ensureConnected() {
        // The null check runs when ensureConnected is called, while isReady is only read once the
        // returned observable is subscribed and emits.
        return Observable.just(billingClient == null)
                .switchMap(mbillingClientIsNull -> mbillingClientIsNull ? Observable.just(false) :
                        Observable.just(billingClient.isReady())
                                .switchMap(mIsReady -> mIsReady ? Observable.just(true) : connectWithTimeout())

                );
    }

    private Observable<Boolean> startConnection() {
        retryCount = 0;
        LOG.info("calling startConnection");
        // The listener emits true and completes only on response code 0. A failed setup emits
        // nothing here, leaving the result to the timeout raced in connectWithTimeout.
        return Observable.create(emitter -> {

                    BillingSetupListener listener = new BillingSetupListener(this, emitter);
                    billingClient.startConnection(listener);
                }
                , Emitter.BackpressureMode.BUFFER);

    }

    private Observable<Boolean> connectWithTimeout() {
        // amb mirrors whichever source emits first. A successful setup within 15 seconds yields
        // true; otherwise the delayed false wins.
        return Observable.amb(
                startConnection(),
                connectionTimeout()
        );
    }

    private Observable<Boolean> connectionTimeout() {
        return Observable.just(false)
                .delay(15L, TimeUnit.SECONDS);
    }

    public Observable<List<String>> queryPurchasedSkus() {
        // Created once per call and filled in the callback with every SKU of every history record,
        // so a SKU present in several records appears several times.
        List<String> purchasedSkus = new ArrayList<>();
        return Observable.create(emitter -> {
            billingClient.queryPurchaseHistoryAsync("subs", ((billingResult, purchases) -> {
                // A non-zero code or a null list is reported as an empty list rather than an
                // error, so a failed query and an empty history look the same downstream.
                if (billingResult.getResponseCode() == 0 && purchases != null) {
                    for (PurchaseHistoryRecord purchase : purchases) {
                        purchasedSkus.addAll(purchase.getSkus());
                    }
                    emitter.onNext(purchasedSkus);
                } else {
                    LOG.info("No remote existing subscription found response code {} and purchase list {}", billingResult.getResponseCode(), purchases);
                    emitter.onNext(Collections.emptyList());
                }
            }));
        }, Emitter.BackpressureMode.BUFFER);

    }

    public Observable<Boolean> checkSubscriptionSupport() {
        return ensureConnected()
                .switchMap(isReady -> {
                    if (!isReady) {
                        return Observable.just(false);
                    }
                    // Asks the client about the subscriptions feature; any response code other
                    // than 0 maps to false.
                    return Observable.just(billingClient.isFeatureSupported("subscriptions").getResponseCode() == 0);
                });

    }

    public Observable<Boolean> acknowledgeExistingPurchase() {
        LOG.info("performAcknowledgePurchase");
        // A synchronous query of cached subscription purchases, made when this method is called
        // rather than on subscription. It needs billingClient to be built already.
        Purchase.PurchasesResult purchasesResult = billingClient.queryPurchases("subs");
        Purchase purchase = null;

        if (purchasesResult.getResponseCode() == 0) {
            for (Purchase p : purchasesResult.getPurchasesList()) {
                // The saved token comes from onPurchasesUpdated or initiatePurchase, and case is
                // ignored. A null saved token matches nothing, so acknowledgeIfNeeded receives
                // null and emits false.
                if (p.getPurchaseToken().equalsIgnoreCase(preferences.getLastToken())) {
                    purchase = p;
                    break;
                }
            }
        }
        return acknowledgeIfNeeded(purchase);
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        final int responseCode = billingResult.getResponseCode();

        // Updates that arrive before purchaseUpdates has been called are logged and discarded.
        if (purchaseSubject == null) {
            LOG.debug("onPurchasesUpdate() - BehaviorSubject is null responseCode: " + billingResult.getResponseCode());
            return;
        }

        // Code 0 with a list: only the first purchase containing pendingSku is saved and emitted.
        // If none matches, nothing is emitted and the subject stays open. Code 1 below is
        // USER_CANCELED.
        if (responseCode == 0 && list != null) {
            LOG.info("onPurchasesUpdate() - purchase is successful");
            for (Purchase purchase : list) {
                if (purchase.getSkus().contains(pendingSku)) {
                    LOG.info("onPurchasesUpdate() - purchase is successful & sku matched");
                    preferences.saveLastToken(purchase.getPurchaseToken());
                    purchaseSubject.onNext(PurchaseResult.builder().responseCode(responseCode).purchase(purchase).build());
                    break;
                }
            }

        } else if (responseCode == 1) {
            LOG.info("onPurchasesUpdate() - user cancelled the purchase flow");
            purchaseSubject.onError(new BillingFlowException("User cancelled the purchase flow: " + responseCode));

        } else {
            // Any other code, including 0 with a null list, terminates the subject with
            // BillingFlowException.
            LOG.error("onPurchasesUpdate() got unknown responseCode {} purchases {}", responseCode, list);
            purchaseSubject.onError(new BillingFlowException("Unknown purchase flow response code " + responseCode));
        }
    }

    public Observable<PurchaseResult> purchaseUpdates() {
        // Replacing the subject detaches earlier subscribers from later updates. A BehaviorSubject
        // replays its latest result to late subscribers of this same subject.
        purchaseSubject = BehaviorSubject.create();
        return purchaseSubject;
    }

    public Observable<Integer> initiatePurchase(final Activity activity, final String sku, final String itemType, Boolean checkExistingSubs) {
        LOG.info("initiatePurchaseFlow checkExistingSubs: {}", checkExistingSubs);
        // Set before any check, so onPurchasesUpdated can match this flow's purchase.
        pendingSku = sku;

        // The flag is unboxed here, so it must not be null. When it is true, purchaseUpdates must
        // already have been called, because the reuse path emits into purchaseSubject.
        if (checkExistingSubs) {
            final PurchaseResult result = findActivePurchase(sku, itemType);
            if (result != null) {
                preferences.saveLastToken(result.getPurchase().getPurchaseToken());
                purchaseSubject.onNext(result);
                LOG.info("initiatePurchaseFlow re-using existing active subscription");
                // Emits 0, the OK code; the existing purchase has already gone through
                // purchaseSubject instead of a new billing flow.
                return Observable.just(0);
            }
        }

        ArrayList<String> skuList = new ArrayList<>();
        skuList.add(sku);
        SkuDetailsParams.Builder skuParams = SkuDetailsParams.newBuilder();
        skuParams.setSkusList(skuList).setType(itemType);
        return Observable.create(emitter -> billingClient.querySkuDetailsAsync(skuParams.build(),
                (responseCode, skuDetailsList) -> {
                    // On code 0 only the first SkuDetails is used. The emitted integer is
                    // launchBillingFlow's response code, while the purchase itself arrives later
                    // through onPurchasesUpdated.
                    if (responseCode.getResponseCode() == 0) {
                        if (skuDetailsList.size() == 0) {
                            LOG.error("initiatePurchaseFlow skuDetailsList size is zero");
                            emitter.onError(new Exception("sku not valid"));
                        } else {
                            BillingFlowParams.Builder purchaseParamsBuilder = BillingFlowParams.newBuilder();
                            purchaseParamsBuilder.setSkuDetails(skuDetailsList.get(0));
                            BillingFlowParams purchaseParams = purchaseParamsBuilder.build();
                            int response = billingClient.launchBillingFlow(activity, purchaseParams).getResponseCode();
                            emitter.onNext(response);
                        }

                    } else {
                        LOG.error("initiatePurchaseFlow Invalid response code {} ", responseCode.getResponseCode());
                        emitter.onError(new Exception("Invalid response code " + responseCode.getResponseCode()));
                    }
                })
                , Emitter.BackpressureMode.BUFFER);
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        LOG.info("onAcknowledgePurchaseResponse");
        // Logged whatever the outcome, with BillingResponse turning the code into text; an unknown
        // code is reported as ERROR.
        logEvent("Purchase Acknowledgement_Received", "StatusCode ", BillingResponse.fromCode(billingResult.getResponseCode()).getMessage());
        // Cleared on both success and failure, so acknowledgeExistingPurchase no longer finds this
        // purchase by token.
        preferences.clearLastToken();
        if (billingResult.getResponseCode() == 0) {
            LOG.info("onAcknowledgePurchaseResponse : acknowledging purchase success " + billingResult.getResponseCode());
        } else {
            LOG.error("onAcknowledgePurchaseResponse : error while acknowledging purchase " + billingResult.getResponseCode());
        }
    }

    private Observable<Boolean> acknowledgeIfNeeded(final Purchase pur) {
        LOG.info("handlePurchaseAcknowledgement");
        if (pur == null) {
            LOG.info("handlePurchaseAcknowledgement purchase is Null");
            return Observable.just(false);
        }

        // Runs on subscription. A purchased, unacknowledged purchase is sent for acknowledgement
        // and true is emitted at once, before onAcknowledgePurchaseResponse reports the outcome.
        // An already acknowledged purchase clears the saved token and emits false, and any other
        // state emits false.
        return Observable.create(
                emitter -> {
                    // purchase state 1 means purchased
                    if (pur.getPurchaseState() == 1) {
                        LOG.info("is purchased acknowledged ? " + pur.isAcknowledged());
                        logEvent("Purchase Acknowledgement State_Checked", "PurchaseAcknowledged", String.valueOf(pur.isAcknowledged()));
                        if (!pur.isAcknowledged()) {
                            LOG.info("acknowledging now");

                            AcknowledgePurchaseParams.Builder ackParamsBuilder = AcknowledgePurchaseParams.newBuilder();
                            ackParamsBuilder.setPurchaseToken(pur.getPurchaseToken());
                            AcknowledgePurchaseParams ap = ackParamsBuilder.build();
                            billingClient.acknowledgePurchase(ap, this);
                            emitter.onNext(true);

                        } else {
                            LOG.info("already acknowledged");
                            preferences.clearLastToken();
                            emitter.onNext(false);
                        }
                    } else {
                        emitter.onNext(false);
                        LOG.info("handlePurchaseAcknowledgement not purchased, state =" + pur.getPurchaseState());
                    }
                }, Emitter.BackpressureMode.BUFFER
        );
    }

    private void logEvent(String key, String subKey, String value) {
        analytics.track(AnalyticsEvent.builder()
                .severity(AnalyticsEvent.EventSeverity.PROCESS)
                .name(key)
                .property(subKey, value)
                .build());
    }

    public PurchaseResult findActivePurchase(String sku, String itemType) {
        // A synchronous cached query for the item type. It returns the first purchase whose SKUs
        // include sku, wrapped with response code 0, or null when the query fails or nothing
        // matches.
        Purchase.PurchasesResult purchaseResult = billingClient.queryPurchases(itemType);

        if (purchaseResult.getResponseCode() == 0) {
            for (Purchase purchase : purchaseResult.getPurchasesList()) {
                if (purchase.getSkus().contains(sku)) {
                    return PurchaseResult.builder()
                            .responseCode(0)
                            .purchase(purchase).build();
                }
            }
        }
        return null;
    }
}
