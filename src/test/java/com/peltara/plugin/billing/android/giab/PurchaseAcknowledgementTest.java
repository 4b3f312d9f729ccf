package com.peltara.plugin.billing.android.giab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.peltara.account.features.AccountSettings;
import com.peltara.account.features.AccountSettings.AccountType;
import com.peltara.account.features.AccountSettingsProvider;
import com.peltara.analytics2.NoAnalytics;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

/**
 * Start-up acknowledgement: PurchaseAcknowledger + BillingManager + LastPurchaseTokenStore, with
 * only the Play BillingClient replaced by the test's answers.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseAcknowledgementTest {

    private static final BillingResult OK = PlayAnswers.OK;

    // Play's answer to an acknowledgement is given by each test.
    private final PlayAnswers play = new PlayAnswers(false);
    private final List<String> acknowledgedTokens = play.acknowledgedTokens;
    private final List<Purchase> ownedSubs = play.ownedSubs;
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
        billing.billingClient = play;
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
}
