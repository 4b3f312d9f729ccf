package com.peltara.plugin.ui.attsb.account;

import static com.peltara.plugin.ui.attsb.account.ProBeforeActivationTest.account;
import static com.att.wifivpn.application.AppStartTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.att.wifivpn.application.AppStartTest;
import com.peltara.account.features.AccountSettings.AccountType;
import com.peltara.messaging.LocalBackend;
import com.peltara.task.scheduler.TaskResult;
import com.peltara.workmanagercore.internal.ScheduledTasks;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.function.Predicate;

@RunWith(RobolectricTestRunner.class)
@Config(application = EntitlementFetchAfterFailureTest.BackendApplication.class)
public class EntitlementFetchAfterFailureTest {
    private static final String FEATURES = "/api/entitler/v1/public/features";
    static LocalBackend backend;

    /** The manifest's application on a fresh install whose entitler answers 500 at first. */
    public static class BackendApplication extends AppStartTest.FreshWorkManagerApplication {
        int startStatus() {
            return 500;
        }

        @Override
        public void onCreate() {
            backend = new LocalBackend();
            backend.fail(FEATURES, startStatus());
            backend.answer("/ds-keymaster/api/auth/public/v1/device_token_m", "{\"service_tokens\":{\"entitler\":\"svc-1\"}}");
            backend.answer("/api/register/public/alphatel/sb/device", "{\"device\":{\"guid\":"
                    + "\"3f1c2a9e-5b7d-4e21-9c3a-0d8e6f4b2a17\",\"auth\":{\"dmToken\":\"tok-1\"}},\"entitlement\":"
                    + ProBeforeActivationTest.PRO + "}");
            super.onCreate();
        }
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * The start's entitlement fetch answers 500; once activated, the daily check writes PRO, and the
     * provisioning state settling on that other plan makes the checker fetch the entitlement again.
     */
    @Test
    public void failedFetchAtStartLeavesLaterPlanChangesFetching() throws Exception {
        laterPlanChangeFetchesAgain();
    }

    static void laterPlanChangeFetchesAgain() throws Exception {
        Predicate<String> fetch = request -> request.contains(" " + FEATURES + " ");
        assertTrue(await(() -> !backend.requests(fetch).isEmpty()));
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        ProBeforeActivationTest.agreeToTheTerms();
        assertTrue(await(() -> account(preferences).getActivated()));

        backend.answer(FEATURES, ProBeforeActivationTest.PRO);
        int before = backend.requests(fetch).size();
        assertEquals(TaskResult.SUCCESS,
                ScheduledTasks.run(RuntimeEnvironment.getApplication(), EntitlerAccountStateChecker.TASK_TAG));
        assertTrue(await(() -> account(preferences).getAccountType() == AccountType.PRO));
        assertTrue(await(() -> backend.requests(fetch).size() >= before + 2));
    }
}
