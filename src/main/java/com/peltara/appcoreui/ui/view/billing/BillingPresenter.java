/*
 * Drives an in-app purchase for the billing screen on top of the base billing flow, sharing that
 * flow's paymentPlan, subscriptions and schedulers. The cashier-facing startPurchase first stores
 * the plan, since every later step reads its SKU. It then subscribes to purchase updates and
 * launches the purchase; the launch ends in trackCallback or onScreenLaunchError. A purchase
 * response is sent for verification and its code handled in onErrorCode, and redeem statuses
 * arrive through onResult. Every outcome is reported to the FeatureView and tracked in analytics.
 */
package com.peltara.appcoreui.ui.view.billing;

import android.app.Activity;
import android.content.Intent;

import com.android.billingclient.api.Purchase;
import com.peltara.analytics2.Analytics;
import com.peltara.analytics2.AnalyticsEvent;
import com.peltara.account.features.AccountSettings;
import com.peltara.account.features.AccountSettingsProvider;
import com.peltara.account.features.Refreshable;
import com.peltara.billing.cashier.flow.CashierFlow;
import com.peltara.billing.redeem.state.RedeemStatus;
import com.peltara.plugin.billing.android.giab.BaseBillingFlow;
import com.peltara.plugin.billing.android.giab.BillingFlowException;
import com.peltara.plugin.billing.android.giab.BillingResponse;
import com.peltara.plugin.billing.android.giab.BillingServiceImpl;
import com.peltara.plugin.billing.cashier.BillingServiceException;
import com.peltara.plugin.billing.cashier.PaymentPlan;
import com.peltara.plugin.ui.common.model.FeatureView;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.ui.res.plan.PlanPeriod;

import rx.Scheduler;

public class BillingPresenter extends BaseBillingFlow implements CashierFlow {

    private final Logger logger2;
    private FeatureView view;

    public BillingPresenter(Scheduler mainThread, Scheduler backgroundScheduler, BillingServiceImpl giabClient, AccountSettingsProvider billingService, Analytics analytics, Refreshable tracker, Activity activity, FeatureView view) {
        super(mainThread, backgroundScheduler, giabClient, billingService, analytics, tracker, activity);
        logger2 = LoggerFactory.getLogger(BillingPresenter.class);
        this.view = view;
    }

    /**
     * The billing screen's purchase: the plan is bought under its own SKU (plans are sold under
     * their plan code), whatever the period chosen.
     */
    @Override
    public void startPurchase(String planPeriod, PaymentPlan plan, boolean isDeepLinkLaunch) {
        setPaymentPlan(plan);
        startPurchase(plan.getSku(), activity.getIntent());
    }

    /** With no purchase to start, the screen's purchase state is cleared. */
    @Override
    public void reset() {
        finishPurchase();
    }

    /** The screen is gone: both the launch and the purchase updates are unsubscribed. */
    @Override
    public void stopPurchase() {
        if (resultSubscription != null) {
            resultSubscription.unsubscribe();
            resultSubscription = null;
        }
        cancelSubscription();
    }

    public void startPurchase(final String action, Intent resultIntent) {
        // The SKU is matched ignoring case, so "Premium_Plus" hides the premium views while any
        // other SKU, such as "premium", only disables the frame; onPurchaseResponse undoes
        // whichever was applied.
        if ("premium_plus".equalsIgnoreCase(paymentPlan.getSku())) {
            this.view.setShowPremiumViews(false);
        } else {
            this.view.setEnabled(false);
        }
        // Each purchase update is handed on as the in-app billing result with its response code;
        // an error ends the purchase.
        pendingSubscription = flowCallback.purchaseUpdates()
                .subscribeOn(observeScheduler)
                .observeOn(subscribeScheduler)
                .subscribe(result -> onInAppBillingResult(result.getPurchase(), result.getResponseCode()),
                        error -> {
                            view.refresh();
                            finishPurchase();
                            trackEvent("GIAB: Purchase Error", "Error", error.getMessage());
                        }
                );
        resultSubscription = flowCallback.initiatePurchase(action, activity, false)
                .subscribeOn(observeScheduler)
                .observeOn(subscribeScheduler)
                .subscribe(this::trackCallback, this::onScreenLaunchError);
    }

    /**
     * Every launch failure refreshes the view and then drops both subscriptions. A cashier service
     * failure offers a retry dialog, and an in-app billing failure is only logged and tracked. Any
     * other failure also clears the screen through finishPurchase.
     */
    public void onScreenLaunchError(Throwable error) {
        logger2.warn("Error getting in-app purchase response", error);

        view.refresh();

        if (error instanceof BillingServiceException) {
            view.showRetry();
            trackEvent("GIAB: Screen Launch Error", "Error", "CashierClientRestException: " + error.getMessage());
        } else if (error instanceof BillingFlowException) {
            trackEvent("GIAB: Screen Launch Error", "Error", "InAppBillingException: " + error.getMessage());
        } else {
            finishPurchase();
            trackEvent("GIAB: Screen Launch Error", "Error", "UnknownException: " + error.getMessage());
        }

        if (resultSubscription != null) {
            resultSubscription.unsubscribe();
            resultSubscription = null;
        }

        cancelSubscription();
    }

    public void onPurchaseVerificationError(Throwable error) {
        logger2.error("In-app unexpected purchase verification error occurred", error);
        view.refresh();
        finishPurchase();
        trackEvent("GIAB: Purchase Verification Error", "Error", error.getMessage());
    }

    @Override
    public void onErrorCode(BillingResponse responseCode) {
        // A user cancel only refreshes the view, an already-owned item also clears the leaf
        // screens, and OK goes to the base class's handleResponseCode. Any other code refreshes
        // the view and ends the purchase.
        switch (responseCode) {
            case USER_CANCELED:
                logger2.debug("In-app purchase request canceled by user");
                view.refresh();
                break;
            case ITEM_ALREADY_OWNED:
                logger2.debug("In-app purchase item already owned");
                view.refresh();
                view.clearState();
                break;
            case OK:
                handleResponseCode(responseCode);
                break;
            default:
                view.refresh();
                finishPurchase();
                break;
        }
    }

    /**
     * A successful launch only drops the launch subscription; pendingSubscription stays open to
     * receive the purchase updates.
     */
    public void trackCallback(int status) {
        view.refresh();

        if (resultSubscription != null) {
            resultSubscription.unsubscribe();
            resultSubscription = null;
        }

        trackScreenLaunch(status);
    }

    /**
     * Exactly one of the two activation flags is set, chosen by the same case-insensitive
     * premium_plus check, and it is pushed to the entitlement provider.
     */
    public void notifyPremiumActivated() {
        AccountSettings.Builder premiumPlusAccountSettingBuilder = AccountSettings.builder();
        if ("premium_plus".equalsIgnoreCase(paymentPlan.getSku())) {
            premiumPlusAccountSettingBuilder.setHasStartedActivatingPremiumPlus(true);
        } else {
            premiumPlusAccountSettingBuilder.setHasStartedActivatingPremium(true);
        }
        entitlementProvider.updateSettings(premiumPlusAccountSettingBuilder.build());
    }

    @Override
    public void onPurchaseResponse(Purchase state, BillingResponse code) {
        if ("premium_plus".equalsIgnoreCase(paymentPlan.getSku())) {
            view.setShowPremiumViews(true);
        } else {
            view.setEnabled(true);
        }
        // Verification results are handled by onErrorCode on success and by
        // onPurchaseVerificationError on failure.
        flowCallback.startPurchase(state, paymentPlan, code)
                .subscribeOn(observeScheduler)
                .observeOn(subscribeScheduler)
                .subscribe(this::onErrorCode, this::onPurchaseVerificationError);
    }

    @Override
    public void onError(Throwable throwable) {
        view.refresh();
        view.clearState();
        trackView("Issue Processing Payment", "GIAB");
    }

    @Override
    public void onResult(RedeemStatus status) {
        // WAITING_FOR_PREMIUM deliberately does nothing. A timeout still marks activation as
        // started before showing the delayed state. Success tracks the view and the purchase,
        // labelled Premium Plus or Premium by SKU, then marks activation. Any other status is
        // logged and treated as delayed.
        switch (status.getStatus()) {
            case WAITING_FOR_PREMIUM:
                break;
            case PREMIUM_TIMEOUT:
                notifyPremiumActivated();
                onPremiumDelayed();
                break;
            case SUCCESS_PREMIUM:
                trackViewWithState("Upgrading to Premium", "GIAB", "Success");
                trackPurchaseEvent("premium_plus".equalsIgnoreCase(paymentPlan.getSku()) ?
                    "Upgraded to Premium Plus": "Upgraded to Premium", "GIAB", paymentPlan.getPeriod());
                notifyPremiumActivated();
                view.refresh();
                break;
            default:
                logger2.error("Received Unexpected Activation Status code : " + status.getStatus());
                onPremiumDelayed();
        }
    }

    public void onPremiumDelayed() {
        view.refresh();
        view.clearState();
        // The account settings provider is refreshed so entitlement can catch up after the screen
        // gives up waiting.
        billingService.refresh();
        trackView("Premium Will Activate Later", "GIAB");
    }

    public void trackPurchaseEvent(String event, String origin, String plan) {
        AnalyticsEvent.Builder builder = AnalyticsEvent.builder();
        builder.setSeverity(AnalyticsEvent.EventSeverity.EVENT);
        builder.addAttribute("Source", origin);
        // Only a plan that parses to PlanPeriod.MONTH gets the monthly label; every other period
        // is labelled yearly.
        builder.addAttribute("Plan Type", PlanPeriod.parse(plan).equals(PlanPeriod.MONTH) ?
                                               "Monhtly" : "Yearly");
        builder.setName(event);
        analyticsTracker.track(builder.build());
    }

    /**
     * Shared end of the purchase for reset and the error paths: the leaf screens are cleared and
     * the base subscription is cancelled.
     */
    public void finishPurchase() {
        view.clearState();
        cancelSubscription();
    }

}
