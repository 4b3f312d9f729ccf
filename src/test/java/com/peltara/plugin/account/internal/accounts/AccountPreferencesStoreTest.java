package com.peltara.plugin.account.internal.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.peltara.account.features.AccountSettings;
import com.peltara.account.features.AccountSettings.AccountType;
import com.peltara.account.features.UserSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AccountPreferencesStoreTest {

    private SharedPreferences accountPreferences;
    private SharedPreferences activationPreferences;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        accountPreferences = context.getSharedPreferences("account", Context.MODE_PRIVATE);
        activationPreferences = context.getSharedPreferences("activation", Context.MODE_PRIVATE);
        // A parsable stored expiry keeps loadAccount away from the component registry.
        accountPreferences.edit().putString("premium_expiry", "2030-01-01T00:00:00+00:00").apply();
    }

    private AccountPreferencesStore newStore() {
        return new AccountPreferencesStore(accountPreferences, activationPreferences, null);
    }

    @Test
    public void registrationResponseIsStoredAndReloaded() {
        UserSettings response = new UserSettings();
        response.setSessionId("{\"state\":\"pro\",\"trial_used\":true}");
        response.setLegacyFlag(true);

        newStore().applyRegistrationResponse(response);

        AccountSettings reloaded = newStore().getSettings();
        assertEquals(AccountType.PRO, reloaded.getAccountType());
        assertTrue(reloaded.isPaid());
        assertTrue(reloaded.getCompletedTrial());
        assertTrue(reloaded.getActivated());
        assertTrue(reloaded.getLegacyFlag());
    }

    @Test
    public void partialUpdateKeepsStoredValues() {
        AccountPreferencesStore store = newStore();
        UserSettings response = new UserSettings();
        response.setSessionId("{\"state\":\"trial\"}");
        store.applyRegistrationResponse(response);

        store.updateRegistrationState(RegistrationState.REGISTERED);

        AccountSettings settings = store.getSettings();
        assertEquals(AccountType.TRIAL, settings.getAccountType());
        assertTrue(settings.isRegistered());
        assertFalse(settings.getLegacyFlag());
    }
}
