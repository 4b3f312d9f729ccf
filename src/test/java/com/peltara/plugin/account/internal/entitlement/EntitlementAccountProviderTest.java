package com.peltara.plugin.account.internal.entitlement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.peltara.account.features.AccountSettings;
import com.peltara.account.features.AccountSettings.AccountType;
import com.peltara.entitlement.model.AccountState;
import com.peltara.entitlement.model.EntitlementState;
import com.peltara.plugin.account.internal.AccountData;
import com.peltara.plugin.account.internal.accounts.AccountPreferencesStore;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EntitlementAccountProviderTest {

    private static EntitlementState state(String... features) {
        AccountState accountState = AccountState.builder().setCategory("free").setAccount("acc")
                .setSku("free").setRevision(1).setTimestamp(1L).setExpiration(0L).setLegacy(false)
                .build();
        return EntitlementState.builder().setAccountState(accountState)
                .setFeatures(Arrays.asList(features)).build();
    }

    private static AccountData fetch(EntitlementState response) throws Exception {
        EntitlementCache changed = new EntitlementCache() {
            @Override public AccountIdentity getIdentity() { return null; }
            @Override public EntitlementSkus getAccount() { return null; }
            @Override public boolean isUnchanged(AccountState accountState) { return false; }
        };
        return new EntitlementAccountProvider(category -> AccountType.FREE, changed,
                policy -> response).fetchAccount(true);
    }

    @Test
    public void backupFeatureReachesStoredSettings() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences accountPreferences =
                context.getSharedPreferences("account", Context.MODE_PRIVATE);
        accountPreferences.edit().putString("premium_expiry", "2030-01-01T00:00:00+00:00").apply();
        AccountPreferencesStore store = new AccountPreferencesStore(accountPreferences,
                context.getSharedPreferences("activation", Context.MODE_PRIVATE), null);
        assertFalse(store.getSettings().isBackupEnabled());

        store.updateSettings(fetch(state("vpn", "backup")).getAccountSettings());

        AccountSettings reloaded = new AccountPreferencesStore(accountPreferences,
                context.getSharedPreferences("activation", Context.MODE_PRIVATE), null).getSettings();
        assertTrue(reloaded.isBackupEnabled());
        assertEquals(AccountType.FREE, reloaded.getAccountType());
    }

    @Test
    public void featureListWithoutBackupTurnsItOff() throws Exception {
        assertFalse(fetch(state("vpn")).getAccountSettings().isBackupEnabled());
    }
}
