/*
 * Shared base for an in-app purchase flow: it turns a billing response code into a stream of
 * RedeemStatus values, waits for the account to become PRO, and sends analytics events. A raw int
 * code enters onInAppBillingResult and is tracked there. Only code 0 goes on to onResponseCode,
 * which sends OK to the subclass's onPurchaseResponse and any other value to onErrorCode.
 * handleResponseCode drives the subclass's onResult or onError. Subclasses supply the four
 * abstract callbacks, and pendingSubscription is cleared at the end of every onInAppBillingResult
 * call.
 */
package com.peltara.plugin.billing.android.giab;

import android.app.Activity;

import com.android.billingclient.api.Purchase;
import com.peltara.analytics2.Analytics;
import com.peltara.analytics2.AnalyticsEvent;
import com.peltara.account.features.AccountSettings;
import com.peltara.account.features.AccountSettingsProvider;
import com.peltara.account.features.Refreshable;
import com.peltara.billing.redeem.state.RedeemStatus;
import com.peltara.plugin.billing.cashier.PaymentPlan;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Scheduler;
import rx.Subscription;

public abstract class BaseBillingFlow {

  private final Logger logger = LoggerFactory.getLogger(BaseBillingFlow.class);
  public Activity activity;

  public PaymentPlan paymentPlan;

  public BillingService flowCallback;
  public Refreshable billingService;
  public AccountSettingsProvider entitlementProvider;
  public Analytics analyticsTracker;
  public Scheduler subscribeScheduler;
  public Scheduler observeScheduler;
  public Subscription resultSubscription;
  public Subscription pendingSubscription;

  public BaseBillingFlow(Scheduler subscribeScheduler, Scheduler observeScheduler, BillingServiceImpl callback,
                         AccountSettingsProvider entitlementProvider, Analytics tracker,
                         Refreshable billingService, Activity activity) {
    this.subscribeScheduler = subscribeScheduler;
    this.observeScheduler = observeScheduler;
    flowCallback = callback;
    this.entitlementProvider = entitlementProvider;
    analyticsTracker = tracker;
    this.billingService = billingService;
    this.activity = activity;
  }

  public void setPaymentPlan(PaymentPlan paymentPlan) {
    this.paymentPlan = paymentPlan;
  }

  /**
   * Only OK maps to SUCCESS; every other code, null included, becomes FAILURE_EXCEPTION and logs a
   * warning.
   */
  public RedeemStatus mapStatusToResult(BillingResponse responseCode) {
    if (responseCode == BillingResponse.OK) {
      return new RedeemStatus(RedeemStatus.Status.SUCCESS);
    } else {
      logger.warn("Status code not recognized");
      return new RedeemStatus(RedeemStatus.Status.FAILURE_EXCEPTION);
    }
  }

  public abstract void onError(Throwable error);

  public abstract void onPurchaseResponse(Purchase issue, BillingResponse responseCode);

  public abstract void onResult(RedeemStatus result);

  /**
   * For OK the subscriber first gets WAITING_FOR_PREMIUM, then whichever comes first of
   * SUCCESS_PREMIUM (on the first PRO settings) or PREMIUM_TIMEOUT (after 15 seconds); amb drops
   * the other source. Any other code ends in onError with a BillingFlowException.
   */
  public void handleResponseCode(BillingResponse responseCode) {
    toResultObservable(responseCode)
            .flatMap(result -> {
              if (result.getStatus() == RedeemStatus.Status.SUCCESS) {
                // take(1) stops after the first PRO settings value, so success is reported once
                // even if settings keep emitting.
                return Observable.amb(checkPremium(result).take(1), premiumTimeoutObservable(result))
                    .startWith(new RedeemStatus(RedeemStatus.Status.WAITING_FOR_PREMIUM, null, result.getPlan()));
              } else {
                return Observable.error(new BillingFlowException("In-app activation error"));
              }
            })
            .subscribeOn(observeScheduler)
            .observeOn(subscribeScheduler)
            .subscribe(this::onResult, this::onError);
  }

  /**
   * Every code is tracked, but only code 0 is forwarded and the rest are just logged; the pending
   * subscription is cancelled in both cases.
   */
  public void onInAppBillingResult(Purchase issue, int responseCode) {
    trackCallback(responseCode);

    logger.info("onInAppBillingPurchaseResult code: " + responseCode);
    if (responseCode != 0) {
      logger.error("unknown billing request code: " + responseCode);
    } else {
      onResponseCode(issue, BillingResponse.fromCode(responseCode));
    }
    cancelSubscription();
  }

  /**
   * Emits PREMIUM_TIMEOUT carrying the same plan, 15 seconds after subscription, timed on
   * observeScheduler.
   */
  public Observable<RedeemStatus> premiumTimeoutObservable(final RedeemStatus plan) {
    return Observable.just(new RedeemStatus(RedeemStatus.Status.PREMIUM_TIMEOUT, null, plan.getPlan())).delay(15L, TimeUnit.SECONDS, observeScheduler);
  }

  public void trackViewWithState(String screen, String source, String state) {
    analyticsTracker.track(AnalyticsEvent.builder()
            .severity(AnalyticsEvent.EventSeverity.VIEW)
            .viewName(screen)
            .property("Source", source)
            .property("State", state)
            .build());
  }

  /**
   * Emits SUCCESS_PREMIUM with the given plan for each settings value whose account type is PRO.
   * Non-PRO values are dropped, so the stream may never emit.
   */
  public Observable<RedeemStatus> checkPremium(RedeemStatus plan) {
    return entitlementProvider
            .observeSettings()
            .filter(settings -> settings.getAccountType() == AccountSettings.AccountType.PRO)
            .map(accountSettings -> new RedeemStatus(RedeemStatus.Status.SUCCESS_PREMIUM, null, plan.getPlan()));
  }

  /**
   * Nulls the field after unsubscribing, so a second call does nothing.
   */
  public void cancelSubscription() {
    if (pendingSubscription != null) {
      pendingSubscription.unsubscribe();
      pendingSubscription = null;
    }
  }

  /**
   * Any non-OK response reaches onErrorCode as DEVELOPER_ERROR, not as the code that was received.
   */
  public void onResponseCode(Purchase issue, BillingResponse billingResponse) {
    if (billingResponse != BillingResponse.OK) {
      logger.error("an invalid request code sent to in-app billing " + billingResponse);
      onErrorCode(BillingResponse.DEVELOPER_ERROR);
    } else {
      onPurchaseResponse(issue, billingResponse);
    }
  }

  public abstract void onErrorCode(BillingResponse responseCode);

  private void trackCallback(int responseCode) {
    trackEvent("GIAB Callback", "Status", BillingResponse.fromCode(responseCode).getMessage());
  }

  /**
   * defer delays mapStatusToResult, and its warning log, until subscription time, and runs it
   * again for each subscriber.
   */
  public Observable<RedeemStatus> toResultObservable(BillingResponse status) {
    return Observable.defer(() -> Observable.just(mapStatusToResult(status)));
  }

  public void trackView(String screen, String source) {
    analyticsTracker.track(AnalyticsEvent.builder()
            .severity(AnalyticsEvent.EventSeverity.VIEW)
            .viewName(screen)
            .property("Source", source)
            .build());
  }

  /**
   * category becomes the event name, and action/name become one property; for example,
   * trackCallback sends event "GIAB Callback" with Status set to the code's message.
   */
  public void trackEvent(String category, String action, String name) {
    analyticsTracker.track(AnalyticsEvent.builder()
            .severity(AnalyticsEvent.EventSeverity.EVENT)
            .eventName(category)
            .property(action, name)
            .build());
  }

  /**
   * Same shape as trackCallback, but under a separate event name for screen-launch responses.
   */
  public void trackScreenLaunch(int responseCode) {
    trackEvent("GIAB: Screen Launch Callback Response", "Status", BillingResponse.fromCode(responseCode).getMessage());
  }

}
