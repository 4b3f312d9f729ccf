package com.peltara.appcoreui.ui.view.premiumplus.discount;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.peltara.R;
import com.peltara.appcoreui.ui.view.billing.BillingActivity;
import com.peltara.billing.plans.PaymentPlanResult;
import com.peltara.component.BindingsProvider;
import com.peltara.components.Components;
import com.peltara.plugin.billing.cashier.CashierStore;
import com.peltara.plugin.billing.cashier.PaymentPlan;
import com.peltara.premium.setup.ui.SetupObservableProvider;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Scheduler;
import rx.Subscription;

/**
 * The trial or discount offer for the plan the intent names (extras plan_name and isDiscount): the
 * plan is fetched from the cashier, and its upgrade button opens the purchase screen for it.
 */
public class TrialOrOrDiscountActivity extends AppCompatActivity {
    private static final Logger LOG = LoggerFactory.getLogger(TrialOrOrDiscountActivity.class);

    SetupObservableProvider plans;
    Scheduler ioScheduler;
    Scheduler mainScheduler;

    private PaymentPlan plan;
    private Subscription subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trial_or_discount);
        TrialOrDiscountComponent.Builder builder = Components.getComponent(BindingsProvider.class)
                .getBindings()
                .getBuilder(TrialOrDiscountComponent.Builder.class);
        builder.module(new TrialOrDiscountModule(this));
        builder.build().inject(this);

        String planName = getIntent().getStringExtra("plan_name");
        ((TextView) findViewById(R.id.offer_plan_name)).setText(planName);
        findViewById(R.id.offer_upgrade_button).setOnClickListener(v -> startActivity(
                new Intent(this, BillingActivity.class)
                        .putExtra("plan_period", plan.getPeriod())
                        .putExtra("payment_plan", plan)));
        subscription = plans.fetchResults(planName, CashierStore.Source.IN_APP)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(result -> showPlan(result, planName),
                        error -> LOG.warn("The offered plan could not be fetched", error));
    }

    /** A plan of a fresh (200) or not-modified (304) answer whose code is the offered name. */
    private void showPlan(PaymentPlanResult result, String planName) {
        if ((result.getStatus() != 200 && result.getStatus() != 304) || result.getPaymentPlans() == null) {
            LOG.warn("No plan offered, status {}", result.getStatus());
            return;
        }
        plan = result.getPaymentPlans().findPlan(planName);
        if (plan == null) {
            LOG.warn("No plan {} offered", planName);
            return;
        }
        ((TextView) findViewById(R.id.offer_plan_price)).setText(
                plan.getYearlyPrice() != null ? plan.getYearlyPrice() : plan.getMonthlyPrice());
        ((Button) findViewById(R.id.offer_upgrade_button)).setEnabled(true);
    }

    @Override
    protected void onDestroy() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }
}
