package com.peltara.plugin.account.internal;

/**
 * Hands out the AccountFetcher that account data is fetched with.
 */
public interface AccountProvider {
    AccountFetcher get();
}
