/*
 * Supplies the allowlist policy by delegating to SafeBrowsingModule.provideAllowlistPolicy, and
 * rejects a null result through Dagger's Preconditions check, which throws NullPointerException
 * with the given message. The static method gives the same result without a factory instance.
 */
package com.peltara.safebrowsing2;

import com.peltara.safebrowsing.AllowlistPolicy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllowlistPolicyFactory implements Factory<AllowlistPolicy> {
    private final SafeBrowsingModule module;

    public AllowlistPolicyFactory(SafeBrowsingModule module) {
        this.module = module;
    }

    public static AllowlistPolicy provideAllowlistPolicy(SafeBrowsingModule safeBrowsingModule) {
        AllowlistPolicy allowlistPolicy = safeBrowsingModule.provideAllowlistPolicy();
        Preconditions.checkNotNull(allowlistPolicy, "Cannot return null from a non-@Nullable @Provides method");
        return allowlistPolicy;
    }

    @Override
    public AllowlistPolicy get() {
        return provideAllowlistPolicy(module);
    }
}
