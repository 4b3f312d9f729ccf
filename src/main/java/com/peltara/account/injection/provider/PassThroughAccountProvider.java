/*
 * AccountProvider that stores one AccountFetcher at construction and returns that same object from
 * every get(), with no further lookup.
 */
package com.peltara.account.injection.provider;

import com.peltara.plugin.account.internal.AccountFetcher;
import com.peltara.plugin.account.internal.AccountProvider;

public final class PassThroughAccountProvider implements AccountProvider {
    private final AccountFetcher module;

    public PassThroughAccountProvider(AccountFetcher accountFetcher) {
        this.module = accountFetcher;
    }

    @Override
    public final AccountFetcher get() {
        return this.module;
    }
}
