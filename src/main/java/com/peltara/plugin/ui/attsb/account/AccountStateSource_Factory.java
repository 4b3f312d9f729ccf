/*
 * Builds AccountStateSource instances, either from three providers through get() or from ready
 * objects through newInstance, creating a new source each time.
 */
package com.peltara.plugin.ui.attsb.account;

import com.peltara.entitlement.api.EntitlementApi;
import com.peltara.plugin.account.internal.entitlement.EntitlementCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountStateSource_Factory
  implements Factory<AccountStateSource>
{
  private final Provider<EntitlementCache> configProvider;
  private final Provider<EntitlementChecker> checkerProvider;
  private final Provider<EntitlementApi> storeProvider;
  
  /**
   * Parameters come in the order api, cache, checker, while the fields are declared in another
   * order; the assignments pair each provider with its matching field by type.
   */
  public AccountStateSource_Factory(Provider<EntitlementApi> paramProvider, Provider<EntitlementCache> paramProvider1, Provider<EntitlementChecker> paramProvider2)
  {
    storeProvider = paramProvider;
    configProvider = paramProvider1;
    checkerProvider = paramProvider2;
  }
  
  public static AccountStateSource_Factory create(Provider<EntitlementApi> paramProvider, Provider<EntitlementCache> paramProvider1, Provider<EntitlementChecker> paramProvider2)
  {
    return new AccountStateSource_Factory(paramProvider, paramProvider1, paramProvider2);
  }
  
  public static AccountStateSource newInstance(EntitlementApi paramEntitlementApi, EntitlementCache paramEntitlementCache, EntitlementChecker paramEntitlementChecker)
  {
    return new AccountStateSource(paramEntitlementApi, paramEntitlementCache, paramEntitlementChecker);
  }
  
  @Override
  public AccountStateSource get()
  {
    // The three values are read and passed in the order the AccountStateSource constructor
    // expects: api, cache, checker.
    return new AccountStateSource(storeProvider.get(), configProvider.get(), checkerProvider.get());
  }
}
