package com.peltara.plugin.ui.attsb.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.peltara.account.features.AccountSettings;
import com.peltara.account.injection.variant.entitlement.BusinessPlanPolicy;
import com.peltara.commands.entitler.AccountSettingsUpdater;
import com.peltara.entitlement.model.AccountState;
import com.peltara.entitlement.model.EntitlementState;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * The entitler's "features" push goes through AccountStateUpdater: only a premium category with the
 * premium account label makes the account PRO; a disabled state makes it UNDIFFERENTIATED.
 */
public class AccountStateUpdaterTest {

    private final List<AccountSettings.AccountType> announced = new ArrayList<>();
    private final List<AccountSettings.AccountType> saved = new ArrayList<>();
    private final List<Set<String>> synced = new ArrayList<>();

    private final AccountSettingsUpdater settings = new AccountSettingsUpdater(null, null, null, null, null) {
        @Override
        public void syncFeatures(Set<String> enabledFeatures) {
            synced.add(enabledFeatures);
        }

        @Override
        public void updateAccountSettings(AccountSettings.AccountType accountType) {
            saved.add(accountType);
        }
    };

    private final AccountStateUpdater updater =
            new AccountStateUpdater(settings, announced::add, new EntitlementChecker(new BusinessPlanPolicy()));

    private static EntitlementState state(String category, String account, List<String> features) {
        AccountState accountState = AccountState.builder()
                .setCategory(category)
                .setAccount(account)
                .setSku("sku")
                .setRevision(1)
                .setTimestamp(0L)
                .setExpiration(0L)
                .setLegacy(false)
                .build();
        return EntitlementState.builder().setAccountState(accountState).setFeatures(features).build();
    }

    @Test
    public void premiumStateMakesTheAccountProAndSyncsFeatures() {
        updater.updateAccountState(state("att_smartbusiness_premium", "AttSmartbusinessPremium", Arrays.asList("vpn", "vpn", "web")));

        assertEquals(Collections.singletonList(AccountSettings.AccountType.PRO), announced);
        assertEquals(Collections.singletonList(AccountSettings.AccountType.PRO), saved);
        assertEquals(1, synced.size());
        assertEquals(2, synced.get(0).size());
    }

    @Test
    public void premiumCategoryWithAnotherAccountChangesNothing() {
        updater.updateAccountState(state("att_smartbusiness_premium", "someone", Collections.singletonList("vpn")));

        assertTrue(announced.isEmpty());
        assertTrue(saved.isEmpty());
        assertTrue(synced.isEmpty());
    }

    @Test
    public void disabledStateWithoutFeaturesMakesTheAccountUndifferentiated() {
        updater.updateAccountState(state("disabled", "DISABLED", Collections.emptyList()));

        assertEquals(Collections.singletonList(AccountSettings.AccountType.UNDIFFERENTIATED), announced);
        assertEquals(Collections.singletonList(AccountSettings.AccountType.UNDIFFERENTIATED), saved);
        assertTrue(synced.isEmpty());
    }

    @Test
    public void proWithoutFeaturesIsAnnouncedButNotSaved() {
        updater.updateAccountState(state("att_smartbusiness_premium", "AttSmartbusinessPremium", Collections.emptyList()));

        assertEquals(Collections.singletonList(AccountSettings.AccountType.PRO), announced);
        assertFalse(saved.contains(AccountSettings.AccountType.PRO));
    }
}
