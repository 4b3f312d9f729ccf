/*
 * Starts a purchase for a plan name. launch passes a non-empty name to loadPaymentPlan, which
 * disables the loading view and fetches payment plans on the io scheduler, with results delivered
 * on the main scheduler. handlePlans re-enables the view and accepts only status 200 or 304 with a
 * non-null registry. It then passes every plan to the billing view and starts a purchase with the
 * SKU whose plan name matches. handleError only re-enables the view.
 */
package com.peltara.appcoreui.ui.view.main;

import android.content.Intent;

import com.peltara.appcoreui.ui.view.billing.BillingPresenter;
import com.peltara.plugin.billing.cashier.CashierStore;
import com.peltara.plugin.billing.cashier.PaymentPlan;
import com.peltara.plugin.billing.cashier.PaymentPlanRegistry;
import com.peltara.plugin.ui.common.model.FeatureView;
import com.peltara.plugin.ui.common.model.IntentLauncher;
import com.peltara.billing.plans.PaymentPlanResult;
import com.peltara.premium.setup.ui.SetupObservableProvider;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Scheduler;

import org.apache.commons.lang3.StringUtils;

public class PaymentPlanPresenter
  implements IntentLauncher
{

    private final FeatureView loadingView;
    private final Logger logger = LoggerFactory.getLogger(PaymentPlanPresenter.class);
    private final Scheduler mainScheduler;
    private final SetupObservableProvider repository;
    private final Scheduler ioScheduler;
    private final BillingPresenter view;

    public PaymentPlanPresenter(BillingPresenter billingpresenter, Scheduler scheduler, Scheduler scheduler1, SetupObservableProvider setupobservableprovider, FeatureView featureview)
    {
        view = billingpresenter;
        ioScheduler = scheduler;
        mainScheduler = scheduler1;
        repository = setupobservableprovider;
        loadingView = featureview;
    }

    private void loadPaymentPlan(String s, Intent intent)
    {
        loadingView.setEnabled(false);
        // Work is subscribed on ioScheduler and observed on mainScheduler, so the view calls in
        // handlePlans and handleError run on the main scheduler. The name and intent are captured
        // for the success callback.
        repository.fetchResults(s, CashierStore.Source.IN_APP).subscribeOn(ioScheduler).observeOn(mainScheduler).subscribe(paymentplanresult -> handlePlans(paymentplanresult, s, intent), throwable -> handleError(throwable));
    }

    @Override
    public void launch(String s, Intent intent)
    {
        // A null or empty name is ignored, so nothing is fetched and the loading view keeps its
        // state.
        if(!StringUtils.isEmpty(s))
            loadPaymentPlan(s, intent);
    }

    private void handleError(Throwable throwable)
    {
        loadingView.setEnabled(true);
    }

    private void handlePlans(PaymentPlanResult paymentplanresult, String s, Intent intent)
    {
        loadingView.setEnabled(true);
        int statusCode = paymentplanresult.getStatus();
        // Only fresh (200) and not-modified (304) responses carry usable plans
        if(statusCode != 200 && statusCode != 304)
        {
            logger.error("Error getting proper payment plan, invalid status code : " + statusCode);
            return;
        }
        PaymentPlanRegistry registry = paymentplanresult.getPaymentPlans();
        if(registry == null)
        {
            logger.error("Error getting proper payment plan");
            return;
        }
        for(PaymentPlan plan : registry.getPlans())
        {
            view.setPaymentPlan(plan);
            // Names match ignoring case, and the primary name is checked first. For name "gold"
            // and a plan whose primary is "Gold", the primary SKU is bought and the secondary name
            // is not checked.
            if(plan.getPrimaryPlanName() != null && plan.getPrimaryPlanName().equalsIgnoreCase(s))
            {
                view.startPurchase(plan.getPrimarySku(), intent);
                // The loop does not stop at a match, so later plans are still passed to
                // setPaymentPlan and checked.
                continue;
            }
            if(plan.getSecondaryPlanName() != null && plan.getSecondaryPlanName().equalsIgnoreCase(s))
            {
                view.startPurchase(plan.getSecondarySku(), intent);
                continue;
            }
            // Logged once for each plan that matches neither name, so three plans with one match
            // log two errors.
            logger.error("No matching payment plan and sku for plan name : " + s);
        }
    }
}
