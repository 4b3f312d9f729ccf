/*
 * Dagger module methods that only wrap their inputs. An AccountFetcher becomes a
 * PassThroughAccountProvider, and a Func2 plus an EntitlementCache become a
 * ProvisioningStateNotifier returned as a FeatureFetcher.
 */
package com.peltara.account.injection.provider;

import com.peltara.account.features.FeatureFetcher;
import com.peltara.provisioning.state.ProvisioningResult;
import com.peltara.provisioning.state.ProvisioningStateNotifier;
import com.peltara.plugin.account.internal.AccountFetcher;
import com.peltara.plugin.account.internal.AccountProvider;
import com.peltara.plugin.account.internal.entitlement.EntitlementCache;

import rx.functions.Func2;

public class AccountModule {
    AccountProvider createAccountProvider(AccountFetcher accountFetcher) {
        return new PassThroughAccountProvider(accountFetcher);
    }

    /**
     * Both arguments go to the notifier constructor in the same order, and a new notifier is built
     * on every call.
     */
    FeatureFetcher createRecordProvider(Func2<String, EntitlementCache, ProvisioningResult> observable, EntitlementCache policy) {
        return new ProvisioningStateNotifier(observable, policy);
    }
}
