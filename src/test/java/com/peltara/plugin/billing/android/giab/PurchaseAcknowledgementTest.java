package com.peltara.plugin.billing.android.giab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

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
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.peltara.account.features.AccountSettings;
import com.peltara.account.features.AccountSettings.AccountType;
import com.peltara.account.features.AccountSettingsProvider;
import com.peltara.analytics2.Analytics;
import com.peltara.analytics2.AnalyticsEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

/**
 * Start-up acknowledgement: PurchaseAcknowledger + BillingManager + LastPurchaseTokenStore, with
 * only the Play BillingClient replaced by a fake.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseAcknowledgementTest {

    private static final BillingResult OK = BillingResult.newBuilder().setResponseCode(0).build();

    private final List<String> acknowledgedTokens = new ArrayList<>();
    private final List<Purchase> ownedSubs = new ArrayList<>();
    private final BehaviorSubject<AccountSettings> settings = BehaviorSubject.create();
    private LastPurchaseTokenStore tokenStore;
    private BillingManager billing;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = context.getSharedPreferences("billing", Context.MODE_PRIVATE);
        tokenStore = new LastPurchaseTokenStore(prefs);
        billing = new BillingManager(context, new NoAnalytics(), tokenStore);
        shadowOf(Looper.getMainLooper()).idle(); // let the real client be built, then replace it
        billing.billingClient = new FakeBillingClient();
    }

    private void appStart() {
        new PurchaseAcknowledger(Schedulers.immediate(), Schedulers.immediate(),
                new Provider(), billing, tokenStore).onCreate();
    }

    @Test
    public void newPurchaseTokenIsStoredAndItsPurchaseAcknowledgedOnlyOnce() throws Exception {
        billing.purchaseUpdates();
        billing.initiatePurchase(null, "premium.monthly", "subs", false);
        Purchase bought = purchase("premium.monthly", "TOKEN-NEW", false);
        ownedSubs.add(purchase("premium.yearly", "token-other", false));
        ownedSubs.add(bought);
        billing.onPurchasesUpdated(OK, Arrays.asList(purchase("premium.yearly", "token-other", false), bought));
        assertEquals("TOKEN-NEW", tokenStore.getLastToken());

        settings.onNext(account(AccountType.PRO, "a@x"));
        appStart();

        assertEquals(Arrays.asList("TOKEN-NEW"), acknowledgedTokens);
        // The acknowledgement answer clears the stored token, so neither a later settings change
        // nor the next app start acknowledges the purchase again.
        billing.onAcknowledgePurchaseResponse(OK);
        assertEquals("", tokenStore.getLastToken());
        settings.onNext(account(AccountType.PRO, "b@x"));
        appStart();
        assertEquals(1, acknowledgedTokens.size());
    }

    @Test
    public void acknowledgementWaitsForProAccountWithStoredToken() throws Exception {
        ownedSubs.add(purchase("premium.monthly", "tok-1", false));
        settings.onNext(account(AccountType.PRO, "a@x"));
        appStart(); // PRO, but no token stored
        assertTrue(acknowledgedTokens.isEmpty());

        tokenStore.saveLastToken("TOK-1"); // saved token matches ignoring case
        settings.onNext(account(AccountType.TRIAL, "a@x")); // token, but not PRO
        assertTrue(acknowledgedTokens.isEmpty());

        settings.onNext(account(AccountType.PRO, "a@x"));
        assertEquals(Arrays.asList("tok-1"), acknowledgedTokens);
    }

    @Test
    public void alreadyAcknowledgedPurchaseIsNotAcknowledgedAgainAndTokenIsDropped() throws Exception {
        ownedSubs.add(purchase("premium.monthly", "tok-1", true));
        tokenStore.saveLastToken("tok-1");
        settings.onNext(account(AccountType.PRO, "a@x"));

        appStart();

        assertTrue(acknowledgedTokens.isEmpty());
        assertEquals("", tokenStore.getLastToken());
    }

    private static Purchase purchase(String sku, String token, boolean acknowledged) throws Exception {
        return new Purchase("{\"productId\":\"" + sku + "\",\"purchaseToken\":\"" + token
                + "\",\"purchaseState\":0,\"acknowledged\":" + acknowledged + "}", "sig");
    }

    private static AccountSettings account(AccountType type, String email) {
        return AccountSettings.builder().setAccountType(type).setEmail(email).build();
    }

    private class Provider implements AccountSettingsProvider {
        @Override
        public AccountSettings getSettings() {
            return settings.getValue();
        }

        @Override
        public Observable<AccountSettings> observeSettings() {
            return settings;
        }

        @Override
        public void updateSettings(AccountSettings s) {
            settings.onNext(s);
        }
    }

    private static class NoAnalytics implements Analytics {
        @Override
        public void trackEvent(AnalyticsEvent event) {
        }

        @Override
        public void trackEvent(AnalyticsEvent event, SamplingMode mode) {
        }

        @Override
        public void setAttribute(String name, Object value) {
        }
    }

    private class FakeBillingClient extends BillingClient {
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
        }

        @Override
        public int getConnectionState() {
            return 2;
        }

        @Override
        public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            throw new UnsupportedOperationException();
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
        public void queryPurchaseHistoryAsync(String skuType, PurchaseHistoryResponseListener listener) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void queryPurchasesAsync(String skuType, PurchasesResponseListener listener) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void startConnection(BillingClientStateListener listener) {
            throw new UnsupportedOperationException();
        }
    }
}
