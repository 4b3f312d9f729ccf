/*
 * Keeps one shared RetryPolicy constant so callers reuse a single instance built with the
 * restclient default timeout.
 */
package com.peltara.account.module;

import com.peltara.restclient.RetryPolicy;

/**
 * Holds the default retry policy.
 */

public final class RetryPolicyHolder {
    public static final RetryPolicy DEFAULT_RETRY_POLICY = new RetryPolicy(RetryPolicy.DEFAULT_TIMEOUT_MS, 4, 1f);

}
