package com.peltara.plugin.billing.android.giab;

import com.android.billingclient.api.Purchase;
import com.peltara.account.features.AccountSettingsProvider;
import com.peltara.billing.plans.PlanPurchaseReporter;
import com.peltara.plugin.billing.cashier.CashierStore;
import com.peltara.plugin.billing.cashier.PaymentPlan;
import com.peltara.provider.storage.PropertyWriter;
import com.peltara.task.scheduler.TaskSchedulerContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Handles the answer of a Google Play purchase: a successful purchase of a plan is kept in
 * PurchaseStorage (plan name, signed data and signature) and reported; anything else is only
 * logged. The purchase is not trusted here: entitlement comes from the account's settings.
 */
public class InAppBillingResponseHandler {
    private static final Logger LOG = LoggerFactory.getLogger(InAppBillingResponseHandler.class);
    static final String KEY_LAST_PURCHASED_PLAN = "LastPurchasedPlanCode";

    private final CashierStore cashier;
    private final PropertyWriter propertyWriter;
    private final PlanPurchaseReporter reporter;
    private final TaskSchedulerContext taskContext;
    private final AccountSettingsProvider entitlementProvider;
    private final PurchaseStorage storage;

    public InAppBillingResponseHandler(CashierStore cashier, PropertyWriter propertyWriter,
                                       PlanPurchaseReporter reporter, TaskSchedulerContext taskContext,
                                       AccountSettingsProvider entitlementProvider, PurchaseStorage storage) {
        this.cashier = cashier;
        this.propertyWriter = propertyWriter;
        this.reporter = reporter;
        this.taskContext = taskContext;
        this.entitlementProvider = entitlementProvider;
        this.storage = storage;
    }

    /**
     * Called by the retry of a purchase step: logs the failed attempt and its number.
     */
    public static void onRetryAttempt(Throwable throwable, Integer attempt) {
        LOG.warn("in-app billing attempt {} failed", attempt, throwable);
    }

    public void handlePurchaseResponse(Purchase purchase, PaymentPlan paymentPlan, BillingResponse response) {
        if (response != BillingResponse.OK || purchase == null || paymentPlan == null) {
            LOG.info("purchase not completed: {}", response == null ? null : response.getMessage());
            return;
        }
        storage.setPlanName(paymentPlan.getPlanName());
        storage.setSignedData(purchase.getOriginalJson());
        storage.setSignatureData(purchase.getSignature());
        propertyWriter.putValue(KEY_LAST_PURCHASED_PLAN, paymentPlan.getPlanCode());
        reporter.reportPurchase(paymentPlan.getPlanName(), paymentPlan.getPlanCode(), paymentPlan.getBillingInterval());
    }
}
