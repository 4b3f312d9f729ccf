/*
 * Holds the shared retry policy, built from RetryPolicy's default timeout with the values 4 and
 * 1f.
 */
package com.peltara.entitlement.network;

import com.peltara.restclient.RetryPolicy;

public final class EntitlementRetryPolicies {
    public static final RetryPolicy DEFAULT_RETRY_POLICY = new RetryPolicy(RetryPolicy.DEFAULT_TIMEOUT_MS, 4, 1f);
}
