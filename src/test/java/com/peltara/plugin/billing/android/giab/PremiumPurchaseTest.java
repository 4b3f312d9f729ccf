package com.peltara.plugin.billing.android.giab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.PriceChangeConfirmationListener;
import com.android.billingclient.api.PriceChangeFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.att.wifivpn.application.AppComponent;
import com.att.wifivpn.application.AppStartTest;
import com.peltara.R;
import com.peltara.account.features.AccountSettings;
import com.peltara.account.features.AccountSettingsProvider;
import com.peltara.appcoreui.ui.view.billing.BillingActivity;
import com.peltara.appcoreui.ui.view.main.MainActivity;
import com.peltara.appcoreui.ui.view.premiumplus.discount.TrialOrOrDiscountActivity;
import com.peltara.components.Components;
import com.peltara.restclient.keymaster.EndpointLookup;
import com.peltara.ui.res.StringIds;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.inject.Provider;

/**
 * The purchase from the main screen's upsell, with the local server as the cashier and the Play
 * Billing client answered by the test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppStartTest.FreshWorkManagerApplication.class)
public class PremiumPurchaseTest {

    private static final BillingResult OK = BillingResult.newBuilder().setResponseCode(0).build();
    private static final String PLANS = "{\"payment_plans\":[{\"plan_code\":\"premium\",\"plan_name\":\"Premium\","
            + "\"plan_type\":\"premium\",\"billing_interval\":\"year\",\"price\":\"$29.99\",\"currency_code\":\"USD\"}]}";

    private final List<String> planRequests = Collections.synchronizedList(new ArrayList<>());
    private final List<String> launchedSkus = Collections.synchronizedList(new ArrayList<>());
    private final List<String> acknowledgedTokens = Collections.synchronizedList(new ArrayList<>());
    private final List<Purchase> ownedSubs = Collections.synchronizedList(new ArrayList<>());
    private HttpServer server;
    private BillingManager billing;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            byte[] body = path.contains("/payment_plans") ? PLANS.getBytes(StandardCharsets.UTF_8) : new byte[0];
            if (body.length > 0) {
                planRequests.add(exchange.getRequestURI().toString());
            }
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(body.length > 0 ? 200 : 404, body.length > 0 ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // The device is online.
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        System.setProperty(EndpointLookup.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
        billing = (BillingManager) graph("billingManagerProvider");
        shadowOf(Looper.getMainLooper()).idle(); // the real client is built, then stands in for Play
        billing.billingClient = new PlayAnswers();
    }

    @After
    public void tearDown() {
        System.clearProperty(EndpointLookup.BASE_URL_PROPERTY);
        server.stop(0);
    }

    /**
     * The unpaid main screen offers premium; its offer fetches the plan from the cashier and opens
     * the purchase screen, which launches Play's flow for the plan. Play's answer is kept (plan,
     * signed data, signature) and, once the account is premium, the purchase is acknowledged.
     */
    @Test
    public void purchaseFromTheUpsellIsStoredAndAcknowledged() throws Exception {
        BillingActivity purchase = openPurchaseScreenFromTheUpsell();
        assertTrue(planRequests.get(0).contains("/payment_plans/Premium"));

        Purchase bought = new Purchase("{\"productId\":\"premium\",\"purchaseToken\":\"tok-1\","
                + "\"purchaseState\":1,\"acknowledged\":false}", "sig-1");
        ownedSubs.add(bought);
        billing.onPurchasesUpdated(OK, Collections.singletonList(bought));
        PurchaseStorage storage = (PurchaseStorage) graph("purchaseStorageProvider");
        await(() -> "sig-1".equals(storage.getSignatureData()));
        assertEquals("Premium", storage.getPlanName());
        assertEquals(bought.getOriginalJson(), storage.getSignedData());

        // The account turns premium (as the entitlement check reports it): the purchase is acknowledged.
        accountSettings().updateSettings(AccountSettings.builder().setAccountType(AccountSettings.AccountType.PRO).build());
        await(() -> acknowledgedTokens.contains("tok-1"));
        assertFalse(purchase.isFinishing());
    }

    /** A cancelled purchase stores nothing and leaves the account unpaid. */
    @Test
    public void cancelledPurchaseLeavesTheAccountUnpaid() throws Exception {
        BillingActivity purchase = openPurchaseScreenFromTheUpsell();

        billing.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(1).build(), null);
        shadowOf(Looper.getMainLooper()).idle();

        PurchaseStorage storage = (PurchaseStorage) graph("purchaseStorageProvider");
        assertEquals("", storage.getSignedData());
        assertFalse(accountSettings().getSettings().isPaid());
        assertTrue(acknowledgedTokens.isEmpty());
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
        await(() -> launchedSkus.contains("premium"));
        return purchase;
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    static Object graph(String field) throws Exception {
        Object component = Components.getComponent(AppComponent.class);
        java.lang.reflect.Field provider = component.getClass().getDeclaredField(field);
        provider.setAccessible(true);
        return ((Provider<?>) provider.get(component)).get();
    }

    private static AccountSettingsProvider accountSettings() throws Exception {
        return (AccountSettingsProvider) graph("accountSettingsProviderProvider");
    }

    /** Play's answers, as the test gives them: subscriptions are supported and every SKU is sold. */
    private class PlayAnswers extends BillingClient {
        private volatile String queriedSku;

        @Override
        public boolean isReady() {
            return true;
        }

        @Override
        public BillingResult isFeatureSupported(String feature) {
            return OK;
        }

        @Override
        public Purchase.PurchasesResult queryPurchases(String skuType) {
            return new Purchase.PurchasesResult(OK, new ArrayList<>(ownedSubs));
        }

        @Override
        public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
            acknowledgedTokens.add(params.getPurchaseToken());
            listener.onAcknowledgePurchaseResponse(OK);
        }

        @Override
        public int getConnectionState() {
            return 2;
        }

        @Override
        public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            launchedSkus.add(queriedSku);
            return OK;
        }

        @Override
        public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
            List<SkuDetails> details = new ArrayList<>();
            try {
                for (String sku : params.getSkusList()) {
                    queriedSku = sku;
                    details.add(new SkuDetails("{\"productId\":\"" + sku + "\",\"type\":\"subs\",\"price\":\"$29.99\"}"));
                }
            } catch (org.json.JSONException e) {
                throw new IllegalStateException(e);
            }
            listener.onSkuDetailsResponse(OK, details);
        }

        @Override
        public void queryPurchaseHistoryAsync(String skuType, PurchaseHistoryResponseListener listener) {
            listener.onPurchaseHistoryResponse(OK, Collections.emptyList());
        }

        @Override
        public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void endConnection() {
        }

        @Override
        public void launchPriceChangeConfirmationFlow(Activity activity, PriceChangeFlowParams params, PriceChangeConfirmationListener listener) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void queryPurchasesAsync(String skuType, PurchasesResponseListener listener) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void startConnection(BillingClientStateListener listener) {
            throw new UnsupportedOperationException();
        }
    }
}
