/*
 * Exposes cached identity and skus and tells whether an account state is unchanged.
 */
package com.peltara.plugin.account.internal.entitlement;

import com.peltara.entitlement.model.AccountState;

public interface EntitlementCache {

    AccountIdentity getIdentity();

    EntitlementSkus getAccount();

    boolean isUnchanged(AccountState accountState);

}
