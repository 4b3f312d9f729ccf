/*
 * Supplies ApplicationOnCreateListener for injection. get() asks managerProvider for a
 * PolicyManagerFeatureManager and passes it to PolicyManagerModule.providePolicyManager, which
 * returns it unchanged as the listener. A null result fails the check with the message shown
 * instead of reaching the caller.
 */
package com.peltara.policymanager;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.policymanagerfeature.internal.PolicyManagerFeatureManager;

public final class PolicyManagerProviderFactory implements dagger.internal.Factory<ApplicationOnCreateListener> {

	private final PolicyManagerModule module;
	private final javax.inject.Provider<PolicyManagerFeatureManager> managerProvider;

	public PolicyManagerProviderFactory(PolicyManagerModule module, javax.inject.Provider<PolicyManagerFeatureManager> managerProvider) {
		this.module = module;
		this.managerProvider = managerProvider;
	}

	public static PolicyManagerProviderFactory create(PolicyManagerModule module, javax.inject.Provider<PolicyManagerFeatureManager> managerProvider) {
		return new PolicyManagerProviderFactory(module, managerProvider);
	}

	/**
	 * Static, so code that holds the module and a manager can produce the listener without a
	 * factory instance.
	 */
	public static ApplicationOnCreateListener providePolicyManager(PolicyManagerModule module, PolicyManagerFeatureManager manager) {
		ApplicationOnCreateListener result = module.providePolicyManager(manager);
		dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
		return result;
	}

	@Override
	public ApplicationOnCreateListener get() {
		return providePolicyManager(module, managerProvider.get());
	}
}
