package com.peltara.appcoreui.ui.view.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.peltara.plugin.billing.cashier.PaymentPlan;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class BillingActivityTest {

    @After
    public void tearDown() {
        RxJavaHooks.reset();
    }

    /**
     * The purchase screen builds from the app graph and starts buying the plan it is given. No Play
     * Store answers here: the Play Billing client is not connected (not yet built, or its connection
     * times out after 15 s), so the launch ends as in-app billing not supported. Nothing is bought,
     * the purchase is left and the screen stays open.
     */
    @Test
    public void purchaseEndsAsBillingUnavailableWithoutPlayStore() throws Exception {
        TestScheduler clock = new TestScheduler();
        RxJavaHooks.setOnComputationScheduler(scheduler -> clock);
        PaymentPlan plan = new PaymentPlan("Yearly", "Monthly", "$29.99", "$2.99", "29.99", "2.99",
                "Premium", "premium", "year", "1 year", "1 month", "USD", "premium", null, null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BillingActivity.class)
                .putExtra("plan_period", "year")
                .putExtra("payment_plan", plan);

        BillingActivity activity = Robolectric.buildActivity(BillingActivity.class, intent).setup().get();
        BillingPresenter presenter = (BillingPresenter) activity.billingPresenter;
        assertEquals("premium", presenter.paymentPlan.getSku());
        // The launch runs on the io thread and answers on the main thread.
        for (int i = 0; i < 500 && presenter.resultSubscription != null; i++) {
            Thread.sleep(10);
            clock.advanceTimeBy(15, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertNull(presenter.resultSubscription);
        assertNull(presenter.pendingSubscription);
        assertNotEquals(Boolean.TRUE, presenter.entitlementProvider.getSettings().getHasStartedActivatingPremium());
        assertFalse(activity.isFinishing());
    }
}
