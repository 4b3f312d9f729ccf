/*
 * Declares filling an AccountSettings.Builder using a token the caller supplies.
 */
package com.peltara.account.features;

public interface FeatureFetcher {
    void fillAccountInfo(String token, AccountSettings.Builder builder);
}
