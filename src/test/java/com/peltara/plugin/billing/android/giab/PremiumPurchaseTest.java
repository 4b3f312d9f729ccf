package com.peltara.plugin.billing.android.giab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.att.wifivpn.application.AppStartTest;
import com.peltara.R;
import com.peltara.account.features.AccountSettings;
import com.peltara.account.features.AccountSettingsProvider;
import com.peltara.appcoreui.ui.view.billing.BillingActivity;
import com.peltara.appcoreui.ui.view.main.MainActivity;
import com.peltara.appcoreui.ui.view.premiumplus.discount.TrialOrOrDiscountActivity;
import com.peltara.messaging.LocalBackend;
import com.peltara.ui.res.StringIds;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;

import java.util.Collections;
import java.util.function.BooleanSupplier;

/**
 * The purchase from the main screen's upsell, with the local server as the cashier and the Play
 * Billing client answered by the test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppStartTest.FreshWorkManagerApplication.class)
public class PremiumPurchaseTest {

    private static final BillingResult OK = PlayAnswers.OK;
    private static final String PLANS_PATH = "/api/billing/client/v1/payment_plans";
    private static final String PLANS = "{\"payment_plans\":[{\"plan_code\":\"premium\",\"plan_name\":\"Premium\","
            + "\"plan_type\":\"premium\",\"billing_interval\":\"year\",\"price\":\"$29.99\",\"currency_code\":\"USD\"}]}";

    private final PlayAnswers play = new PlayAnswers(true);
    private LocalBackend backend;
    private BillingManager billing;

    @Before
    public void setUp() throws Exception {
        backend = new LocalBackend().answer(PLANS_PATH, PLANS).answer(PLANS_PATH + "/", PLANS);
        AppStartTest.online(RuntimeEnvironment.getApplication());
        billing = AppStartTest.graph("billingManagerProvider");
        shadowOf(Looper.getMainLooper()).idle(); // the real client is built, then stands in for Play
        billing.billingClient = play;
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * The unpaid main screen offers premium; its offer fetches the plan from the cashier and opens
     * the purchase screen, which launches Play's flow for the plan. Play's answer is kept (plan,
     * signed data, signature) and, once the account is premium, the purchase is acknowledged.
     */
    @Test
    public void purchaseFromTheUpsellIsStoredAndAcknowledged() throws Exception {
        BillingActivity purchase = openPurchaseScreenFromTheUpsell();
        assertTrue(backend.requests(r -> r.contains("/payment_plans")).get(0).contains("/payment_plans/Premium"));

        Purchase bought = new Purchase("{\"productId\":\"premium\",\"purchaseToken\":\"tok-1\","
                + "\"purchaseState\":1,\"acknowledged\":false}", "sig-1");
        play.ownedSubs.add(bought);
        billing.onPurchasesUpdated(OK, Collections.singletonList(bought));
        PurchaseStorage storage = AppStartTest.graph("purchaseStorageProvider");
        await(() -> "sig-1".equals(storage.getSignatureData()));
        assertEquals("Premium", storage.getPlanName());
        assertEquals(bought.getOriginalJson(), storage.getSignedData());

        // The account turns premium (as the entitlement check reports it): the purchase is acknowledged.
        accountSettings().updateSettings(AccountSettings.builder().setAccountType(AccountSettings.AccountType.PRO).build());
        await(() -> play.acknowledgedTokens.contains("tok-1"));
        assertFalse(purchase.isFinishing());
    }

    /** A cancelled purchase stores nothing and leaves the account unpaid. */
    @Test
    public void cancelledPurchaseLeavesTheAccountUnpaid() throws Exception {
        BillingActivity purchase = openPurchaseScreenFromTheUpsell();

        billing.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(1).build(), null);
        shadowOf(Looper.getMainLooper()).idle();

        PurchaseStorage storage = AppStartTest.graph("purchaseStorageProvider");
        assertEquals("", storage.getSignedData());
        assertFalse(accountSettings().getSettings().isPaid());
        assertTrue(play.acknowledgedTokens.isEmpty());
        assertFalse(purchase.isFinishing());
    }

    private BillingActivity openPurchaseScreenFromTheUpsell() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shadowOf(main).getOptionsMenu().findItem(StringIds.dashboard_action_bar_get_more_protection));
        assertTrue(main.onOptionsItemSelected(new RoboMenuItem(StringIds.dashboard_action_bar_get_more_protection)));

        Intent offer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TrialOrOrDiscountActivity.class.getName(), offer.getComponent().getClassName());
        TrialOrOrDiscountActivity offerScreen = Robolectric.buildActivity(TrialOrOrDiscountActivity.class, offer).setup().get();
        await(() -> offerScreen.findViewById(R.id.offer_upgrade_button).isEnabled());
        offerScreen.findViewById(R.id.offer_upgrade_button).performClick();

        Intent billingIntent = shadowOf(offerScreen).getNextStartedActivity();
        assertEquals(BillingActivity.class.getName(), billingIntent.getComponent().getClassName());
        BillingActivity purchase = Robolectric.buildActivity(BillingActivity.class, billingIntent).setup().get();
        await(() -> play.launchedSkus.contains("premium"));
        return purchase;
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        assertTrue(AppStartTest.await(condition));
    }

    private static AccountSettingsProvider accountSettings() throws Exception {
        return AppStartTest.graph("accountSettingsProviderProvider");
    }
}
