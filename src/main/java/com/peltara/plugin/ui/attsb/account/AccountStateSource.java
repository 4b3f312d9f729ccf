/*
 * Turns the blocking entitlement fetch of EntitlementApi into an Observable that emits one
 * EntitlementState and then completes.
 */
package com.peltara.plugin.ui.attsb.account;

import com.peltara.entitlement.api.EntitlementApi;
import com.peltara.entitlement.model.EntitlementState;
import com.peltara.entitlement.network.EntitlementRetryPolicies;
import com.peltara.plugin.account.internal.entitlement.EntitlementCache;

import rx.Single;

public class AccountStateSource
{
  private final EntitlementApi accountStateStore;
  
  AccountStateSource(EntitlementApi paramEntitlementApi, EntitlementCache paramEntitlementCache, EntitlementChecker paramEntitlementChecker)
  {
    accountStateStore = paramEntitlementApi;
  }
  
  // The entitlement fetch is deferred until subscription.
  public rx.Observable<EntitlementState> observeState()
  {
    // Each subscription runs the fetch again with the default retry policy; an exception from
    // fetchEntitlement arrives as onError rather than being thrown to the caller.
    return Single.fromCallable(() -> accountStateStore.fetchEntitlement(EntitlementRetryPolicies.DEFAULT_RETRY_POLICY)).toObservable();
  }
}
