package com.peltara.plugin.ui.attsb.account;

import com.peltara.account.features.AccountSettings;
import com.peltara.plugin.account.internal.entitlement.EntitlementCache;
import org.slf4j.LoggerFactory;

import org.apache.commons.lang3.StringUtils;

import java.util.List;

public class EntitlementChecker
{
  private final EntitlementCache accountConfig;
  
  public EntitlementChecker(EntitlementCache paramEntitlementCache)
  {
    LoggerFactory.getLogger(EntitlementChecker.class);
    accountConfig = paramEntitlementCache;
  }
  
  // Both the account type and the device state have to be present and match (case-insensitively).
  private boolean matchesAccountState(String paramString1, String paramString2, String paramString3, String paramString4)
  {
    // A null expected value never matches, because equalsIgnoreCase(null) returns false.
    return (!StringUtils.isEmpty(paramString1)) && (paramString1.equalsIgnoreCase(paramString3)) && (!StringUtils.isEmpty(paramString2)) && (paramString2.equalsIgnoreCase(paramString4));
  }
  
  /**
   * True only for an empty feature list where both the account type and the device state equal
   * DISABLED, ignoring case. A null list throws.
   */
  public boolean isDisabled(List<String> paramList, String paramString1, String paramString2)
  {
    String disabled = AccountSettings.AccountActivationState.DISABLED.toString();
    return (paramList.size() == 0) && (matchesAccountState(paramString1, paramString2, disabled, disabled));
  }
  
  /**
   * Pro means the given type (the response's category) and device state (its account field) equal
   * the cached premium SKU and the cached identity's guid. Empty inputs never match.
   */
  public boolean isPro(String paramString1, String paramString2)
  {
    return matchesAccountState(paramString1, paramString2, accountConfig.getAccount().getPremiumSku(), accountConfig.getIdentity().getGuid());
  }
}
