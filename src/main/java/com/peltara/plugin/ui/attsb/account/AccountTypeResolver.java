/*
 * Maps a SKU string to an account type by comparing it, ignoring case, with the basic and premium
 * SKUs held in EntitlementCache.
 */
package com.peltara.plugin.ui.attsb.account;

import com.peltara.account.features.AccountSettings;
import com.peltara.plugin.account.internal.entitlement.AccountTypeMapper;
import com.peltara.plugin.account.internal.entitlement.EntitlementCache;

import org.apache.commons.lang3.StringUtils;

public class AccountTypeResolver
  implements AccountTypeMapper
{
  private final EntitlementCache accountConfig;
  
  public AccountTypeResolver(EntitlementCache paramEntitlementCache)
  {
    accountConfig = paramEntitlementCache;
  }
  
  @Override
  public AccountSettings.AccountType toAccountType(String paramString)
  {
    AccountSettings.AccountType localAccountType = AccountSettings.AccountType.UNDIFFERENTIATED;
    if (StringUtils.isEmpty(paramString)) {
      return localAccountType;
    }
    // Null or empty input already returned UNDIFFERENTIATED above. Basic is tested first, so if
    // both cached SKUs were equal the result is FREE; any unmatched string also yields
    // UNDIFFERENTIATED.
    if (paramString.equalsIgnoreCase(accountConfig.getAccount().getBasicSku())) {
      return AccountSettings.AccountType.FREE;
    }
    if (paramString.equalsIgnoreCase(accountConfig.getAccount().getPremiumSku())) {
      return AccountSettings.AccountType.PRO;
    }
    return localAccountType;
  }
}
