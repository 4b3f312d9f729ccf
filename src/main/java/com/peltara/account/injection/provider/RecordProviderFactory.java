package com.peltara.account.injection.provider;

import com.peltara.account.features.FeatureFetcher;
import com.peltara.provisioning.state.ProvisioningResult;
import com.peltara.plugin.account.internal.entitlement.EntitlementCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.functions.Func2;

/**
 * Dagger factory for the FeatureFetcher built by AccountModule.createRecordProvider() from a Func2
 * value and an EntitlementCache.
 */
public final class RecordProviderFactory implements Factory<FeatureFetcher> {
    private final Provider<Func2<String, EntitlementCache, ProvisioningResult>> mapProvider;
    private final AccountModule module;
    private final Provider<EntitlementCache> policyProvider;

    public RecordProviderFactory(AccountModule accountModule, Provider<Func2<String, EntitlementCache, ProvisioningResult>> provider, Provider<EntitlementCache> provider2) {
        this.module = accountModule;
        this.mapProvider = provider;
        this.policyProvider = provider2;
    }

    public static RecordProviderFactory create(AccountModule accountModule, Provider<Func2<String, EntitlementCache, ProvisioningResult>> provider, Provider<EntitlementCache> provider2) {
        return new RecordProviderFactory(accountModule, provider, provider2);
    }

    /**
     * A null result throws NullPointerException with the message below.
     */
    public static FeatureFetcher provideRecord(AccountModule accountModule, Func2<String, EntitlementCache, ProvisioningResult> function, EntitlementCache policy) {
        return (FeatureFetcher) Preconditions.checkNotNull(accountModule.createRecordProvider(function, policy), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public FeatureFetcher get() {
        // Both providers are resolved on every call, the Func2 value before the policy, and a new
        // notifier is built each time.
        return provideRecord(this.module, this.mapProvider.get(), this.policyProvider.get());
    }
}
