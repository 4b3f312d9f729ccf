package com.peltara.newsroom.support;

import com.peltara.androidcommons.util.DeviceInfo;
import com.peltara.newsroom.cache.StorageLimits;

/**
 * An object comparing a current count against a stored limit.
 */
public class QuotaEnforcer {

    private final DeviceInfo counter;
    private final StorageLimits budget;

    public QuotaEnforcer(DeviceInfo domain, StorageLimits limits) {
        counter = domain;
        budget = limits;
    }

    /**
     * Returns {@code true} if and only if the current count exceeds the
     * stored limit for it.
     *
     * @return {@code true} if the current count exceeds the stored limit.
     */
    public boolean isOverLimit() {
        int total = counter.getCurrentCount();
        int actual = budget.getLimit(total);
        // The comparison is strictly greater, so a count equal to the limit is not over it.
        return total > actual;
    }

    /**
     * Updates the stored limit with the current count.
     */
    public void trimToLimit() {
        int total = counter.getCurrentCount();
        // This only stores the current count as the limit. Nothing is removed here, despite the
        // method name.
        budget.updateLimit(total);
    }
}
