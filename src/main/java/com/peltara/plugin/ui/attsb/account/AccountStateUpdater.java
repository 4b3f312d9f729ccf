/*
 * Turns a fetched EntitlementState into account settings and a provisioning state.
 * updateAccountState asks EntitlementChecker first whether the account is disabled, then whether
 * it is pro, and on a match notifies the listener before writing settings; any other state changes
 * nothing.
 */
package com.peltara.plugin.ui.attsb.account;

import com.peltara.account.features.AccountSettings;
import com.peltara.commands.entitler.AccountSettingsUpdater;
import com.peltara.entitlement.model.EntitlementState;
import com.peltara.provisioning.state.ProvisioningStateListener;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.HashSet;
import java.util.Set;

public class AccountStateUpdater
{
  private static final Logger logger = LoggerFactory.getLogger(AccountStateUpdater.class);
  private final EntitlementChecker accountChecker;
  private final AccountSettingsUpdater accountSettings;
  private final ProvisioningStateListener provisioningState;
  
  public AccountStateUpdater(AccountSettingsUpdater paramAccountSettingsUpdater, ProvisioningStateListener paramProvisioningStateListener, EntitlementChecker paramEntitlementChecker)
  {
    accountSettings = paramAccountSettingsUpdater;
    provisioningState = paramProvisioningStateListener;
    accountChecker = paramEntitlementChecker;
  }
  
  private void applyAccountState(AccountSettings.AccountType paramAccountType)
  {
    accountSettings.updateAccountSettings(paramAccountType);
  }
  
  /**
   * Features are synced before the account type is written. A null or empty set logs an error and
   * returns, so neither features nor type change.
   */
  void applyFeaturesAndState(Set<String> paramSet, AccountSettings.AccountType paramAccountType)
  {
    if ((paramSet == null) || (paramSet.isEmpty()) || (paramSet.size() < 0))
    {
      logger.error("Failed to update Features and AccountSettings");
      return;
    }
    logger.debug("Features: {}", paramSet);
    logger.debug("AccountState: {}", paramAccountType);
    accountSettings.syncFeatures(paramSet);
    accountSettings.updateAccountSettings(paramAccountType);
  }
  
  public void updateAccountState(EntitlementState paramEntitlementState)
  {
    // A null state throws NullPointerException here, outside the try block, so it reaches the
    // caller.
    logger.debug("updateFeaturesAccountSettingsAndProvisioningState for ='" + paramEntitlementState.toString());
    try
    {
      Object localObject1 = paramEntitlementState.accountState().category();
      Object localObject2 = paramEntitlementState.accountState().account();
      // Disabled means an empty feature list with category and account both equal to DISABLED,
      // ignoring case; it is checked before pro, so such a state never reaches the pro branch.
      if (accountChecker.isDisabled(paramEntitlementState.features(), (String)localObject1, (String)localObject2))
      {
        provisioningState.onStateChanged(AccountSettings.AccountType.UNDIFFERENTIATED);
        applyAccountState(AccountSettings.AccountType.UNDIFFERENTIATED);
        return;
      }
      if (accountChecker.isPro((String)localObject1, (String)localObject2))
      {
        provisioningState.onStateChanged(AccountSettings.AccountType.PRO);
        // Copying into a HashSet drops duplicate feature names. If the list is empty,
        // applyFeaturesAndState skips the update, yet the listener has already been told PRO.
        localObject1 = new HashSet(paramEntitlementState.features());
        applyFeaturesAndState((Set)localObject1, AccountSettings.AccountType.PRO);
        return;
      }
      logger.debug("updateFeaturesAccountSettingsAndProvisioningState no-op for ='" + paramEntitlementState.toString() + "'");
      return;
    }
    catch (Exception localException)
    {
      // Any exception from the checker, listener or updater is logged and swallowed, so a failure
      // partway can leave the provisioning state changed but the settings not.
      logger.error("updateFeaturesAccountSettingsAndProvisioningState Error while evaluating entitlementState :" + localException);
    }
  }
}
