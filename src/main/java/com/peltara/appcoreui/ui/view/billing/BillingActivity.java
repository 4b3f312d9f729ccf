/*
 * Hosts the purchase screen. onCreate lays out the container and toolbar, builds the injection
 * component, and passes the intent's plan to the injected cashier flow, which either starts a
 * purchase or resets. The flow reports back through the FeatureView methods, which enable, hide or
 * refresh the frame holding the leaf screens. Back and the toolbar's up arrow let the leaf stack
 * step back first. Destroying the screen stops the purchase so no subscription outlives it.
 */
package com.peltara.appcoreui.ui.view.billing;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.peltara.appcoreui.resources.IdResources;
import com.peltara.appcoreui.resources.LayoutResources;
import com.peltara.components.Components;
import com.peltara.features.billing.BillingComponent;
import com.peltara.billing.cashier.flow.CashierFlow;
import com.peltara.billing.cashier.flow.PaymentObserver;
import com.peltara.plugin.billing.cashier.PaymentPlan;
import com.peltara.plugin.ui.common.ScreenComponent;
import com.peltara.plugin.ui.common.leaf.LeafStack;
import com.peltara.plugin.ui.common.model.FeatureView;
import com.peltara.plugin.ui.common.offer.tag.OfferBanner;
import org.slf4j.LoggerFactory;

public class BillingActivity extends AppCompatActivity implements PaymentObserver, BillingComponent, OfferBanner, FeatureView {

    static {
        LoggerFactory.getLogger(BillingActivity.class);
    }

    private String planPeriod;
    private ActionBar actionBar;
    /**
     * Both presenters are set only by component.inject, so nothing may use them before onCreate
     * reaches that call.
     */
    LeafStack leafPresenter;
    CashierFlow billingPresenter;

    private BillingActivityComponent component;

    @Override
    public void onBackPressed() {
        // The leaf stack gets the first chance at back; only when goBack reports nothing to pop
        // does the activity handle it as usual.
        if (!leafPresenter.goBack()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutResources.activity_billing_container);
        setSupportActionBar(findViewById(IdResources.billing_activity_toolbar));

        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        // The component is built after setContentView because its module looks up
        // basic_activity_frame for the leaf stack; built earlier, that lookup would find no frame.
        component = Components.getComponent(ScreenComponent.class).build().getSubcomponentBuilder(BillingActivityComponent.Builder.class)
                .withModule(new BillingActivityModule(this)).build();
        component.inject(this);

        planPeriod = getIntent().getStringExtra("plan_period");
        PaymentPlan plan = getIntent().getExtras().getParcelable("payment_plan");
        boolean isDeepLinkLaunch = getIntent().getBooleanExtra("is_deeplink", false);
        // A plan_period extra starts a purchase for the parcelled plan, with the deep-link flag
        // defaulting to false; without one the flow only clears the screen's state.
        if (planPeriod != null) {
            billingPresenter.startPurchase(planPeriod, plan, isDeepLinkLaunch);
        } else {
            billingPresenter.reset();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        billingPresenter.stopPurchase();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The up arrow acts like back, and true is returned for every item, so no selection
        // reaches the default handling.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    // FeatureView: the purchase flow reports to this screen; its leaves show in the frame.

    @Override
    public void setEnabled(boolean enabled) {
        findViewById(IdResources.basic_activity_frame).setEnabled(enabled);
    }

    @Override
    public void setShowPremiumViews(boolean shouldShow) {
        // GONE rather than INVISIBLE, so the hidden frame also gives up its layout space.
        findViewById(IdResources.basic_activity_frame).setVisibility(shouldShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void refresh() {
        invalidateOptionsMenu();
    }

    @Override
    public void showRetry() {
        new BillingDialogs().createBillingErrorDialog(this).show();
    }

    @Override
    public void clearState() {
        leafPresenter.clearScreens();
    }
}
