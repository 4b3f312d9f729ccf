package com.peltara.plugin.attsn.internal.provisioning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;


import com.att.wifivpn.application.AppStartTest;
import com.peltara.account.features.AccountSettings;
import com.peltara.account.features.AccountSettings.AccountType;
import com.peltara.components.Components;
import com.peltara.plugin.account.internal.accounts.AccountPreferencesStore;
import com.peltara.provisioning.state.ProvisioningState;
import com.peltara.provisioning.state.TransitionState;
import com.peltara.task.scheduler.AcronComponent;
import com.peltara.task.scheduler.TaskSchedulerAccessor;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppStartTest.FreshWorkManagerApplication.class)
public class ProvisioningStateStoreTest {

    private static final String FAIL_TASK = "TransitionStateFailingTaskExecutor.TASK_ID_FAIL_TRANSITION";

    private SharedPreferences preferences;
    private AccountPreferencesStore account;
    private TaskSchedulerAccessor tasks;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        preferences = context.getSharedPreferences("provisioning", Context.MODE_PRIVATE);
        SharedPreferences accountPreferences = context.getSharedPreferences("account", Context.MODE_PRIVATE);
        // A parsable stored expiry keeps loadAccount away from the component registry.
        accountPreferences.edit().putString("premium_expiry", "2030-01-01T00:00:00+00:00")
                .putString("state", "free").apply();
        account = new AccountPreferencesStore(accountPreferences,
                context.getSharedPreferences("activation", Context.MODE_PRIVATE), null);
        tasks = Components.getComponent(AcronComponent.class).taskSchedulerAccessor();
    }

    private ProvisioningStateStore store() {
        return new ProvisioningStateStore(account, preferences, new TransitionStateFailingTaskScheduler(tasks));
    }

    private static AtomicReference<ProvisioningState> follow(ProvisioningStateStore store) {
        AtomicReference<ProvisioningState> latest = new AtomicReference<>();
        store.observeState().subscribe(latest::set);
        return latest;
    }

    @Test
    public void requestedAccountTypeIsPendingUntilTheAccountReachesIt() {
        ProvisioningStateStore store = store();
        AtomicReference<ProvisioningState> state = follow(store);
        assertEquals(TransitionState.NONE, state.get().getTransitionState());

        store.onStateChanged(AccountType.PRO);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(TransitionState.PENDING, state.get().getTransitionState());
        assertEquals(AccountType.PRO, state.get().getDesiredPremiumState());
        assertEquals("pending", preferences.getString("transition_state", null));
        assertTrue(tasks.get().cancelIfPending(FAIL_TASK));

        account.updateSettings(AccountSettings.builder().setAccountType(AccountType.PRO).build());
        assertEquals(TransitionState.NONE, state.get().getTransitionState());
        assertNull(state.get().getDesiredPremiumState());
        assertEquals(AccountType.PRO, state.get().getCurrentPremiumState());
        assertEquals("none", preferences.getString("transition_state", null));
        assertFalse(preferences.contains("desired_premium_state"));
    }

    @Test
    public void onlyATransitionUnderwayAtStartFailsAndKeepsItsTarget() {
        store().start();
        assertEquals("none", preferences.getString("transition_state", "none"));

        preferences.edit().putString("transition_state", "pending").putString("desired_premium_state", "pro").apply();
        ProvisioningStateStore restarted = store();
        AtomicReference<ProvisioningState> state = follow(restarted);
        restarted.start();

        assertEquals(TransitionState.FAILED, state.get().getTransitionState());
        assertEquals(AccountType.PRO, state.get().getDesiredPremiumState());
        assertEquals("failed", preferences.getString("transition_state", null));
        assertEquals("pro", preferences.getString("desired_premium_state", null));
    }
}
