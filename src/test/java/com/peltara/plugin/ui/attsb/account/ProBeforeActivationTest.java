package com.peltara.plugin.ui.attsb.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.att.wifivpn.application.AppStartTest;
import com.peltara.account.features.AccountSettings;
import com.peltara.account.features.AccountSettings.AccountType;
import com.peltara.messaging.LocalBackend;
import com.peltara.plugin.account.internal.accounts.AccountPreferencesStore;
import com.peltara.plugin.ui.attsb.internal.onboarding.OnboardingJobsTest;
import com.peltara.plugin.ui.attsb.internal.provisioning.ProvisioningTermsActivity;
import com.peltara.task.scheduler.TaskResult;
import com.peltara.workmanagercore.internal.ScheduledTasks;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = ProBeforeActivationTest.BackendApplication.class)
public class ProBeforeActivationTest {
    static final String PRO = "{\"features\":[\"vpn\",\"safe_browsing\",\"network_security\"],"
            + "\"accountState\":{\"account\":\"AttSmartbusinessPremium\",\"sku\":\"att_smartbusiness_premium\","
            + "\"category\":\"att_smartbusiness_premium\",\"revision\":1,\"timestamp\":2,\"expiration\":3}}";
    private static LocalBackend backend;

    /** The manifest's application on a fresh install whose entitler already answers PRO. */
    public static class BackendApplication extends AppStartTest.FreshWorkManagerApplication {
        @Override
        public void onCreate() {
            backend = new LocalBackend();
            backend.answer("/api/entitler/v1/public/features", PRO);
            backend.answer("/ds-keymaster/api/auth/public/v1/device_token_m", "{\"service_tokens\":{\"entitler\":\"svc-1\"}}");
            backend.answer("/api/register/public/alphatel/sb/device", "{\"device\":{\"guid\":"
                    + "\"3f1c2a9e-5b7d-4e21-9c3a-0d8e6f4b2a17\",\"auth\":{\"dmToken\":\"tok-1\"}},\"entitlement\":" + PRO + "}");
            super.onCreate();
        }
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * The start's entitlement fetch answers PRO before the account is activated: the transition to
     * PRO waits, since only an activated account's settings are written. Once the account is
     * activated, the entitlement is fetched again (at activation, or by the next scheduled check),
     * which writes PRO and ends the transition. (The fail
     * task's part is ProvisioningStateStoreTest's; WorkManager's own first run of the daily check
     * may answer PRO again at any time here.)
     */
    @Test
    public void proAnswerBeforeActivationIsAppliedByTheNextCheckAfterActivation() throws Exception {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        assertTrue(AppStartTest.await(() -> "pending".equals(preferences.getString("transition_state", null))));
        assertEquals("pro", preferences.getString("desired_premium_state", null));
        assertEquals(AccountType.UNDIFFERENTIATED, account(preferences).getAccountType());

        agreeToTheTerms();
        assertTrue(AppStartTest.await(() -> account(preferences).getActivated()));

        assertEquals(TaskResult.SUCCESS,
                ScheduledTasks.run(RuntimeEnvironment.getApplication(), EntitlerAccountStateChecker.TASK_TAG));
        assertTrue(AppStartTest.await(() -> account(preferences).getAccountType() == AccountType.PRO));
        assertTrue(AppStartTest.await(() -> "none".equals(preferences.getString("transition_state", null))));
        assertFalse(preferences.contains("desired_premium_state"));
    }

    static AccountSettings account(SharedPreferences preferences) {
        return new AccountPreferencesStore(preferences, preferences, null).getSettings();
    }

    /** Online, with FCM's push token handed over, the terms screen's Agree registers the line. */
    static void agreeToTheTerms() throws Exception {
        AppStartTest.online(RuntimeEnvironment.getApplication());
        OnboardingJobsTest.tokenRefreshed("fcm-1");
        OnboardingJobsTest.agree(Robolectric.buildActivity(ProvisioningTermsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProvisioningTermsActivity.class)).setup().get());
    }
}
