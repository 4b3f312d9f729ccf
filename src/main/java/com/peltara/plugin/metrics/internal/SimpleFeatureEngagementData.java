/*
 * Immutable pair of interaction counts that serves as feature engagement data, with value
 * equality.
 */
package com.peltara.plugin.metrics.internal;

/**
 * This is the simple version of class representing feature engagement data.
 */
final class SimpleFeatureEngagementData extends FeatureEngagementData {
    private final int nonInteractiveCount;
    private final int userInitiatedCount;

    SimpleFeatureEngagementData(final int nonInteractiveCount, final int userInitiatedCount) {
        this.nonInteractiveCount = nonInteractiveCount;
        this.userInitiatedCount  = userInitiatedCount;
    }

    @Override
    public int nonInteractiveCount() {
        return nonInteractiveCount;
    }

    @Override
    public int userInitiatedCount() {
        return userInitiatedCount;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equality accepts any FeatureEngagementData and compares both counts through its
        // accessors, so another subclass with the same counts is equal to this one.
        if (o instanceof FeatureEngagementData) {
            FeatureEngagementData that = (FeatureEngagementData) o;
            return (this.nonInteractiveCount == that.nonInteractiveCount())
                    && (this.userInitiatedCount == that.userInitiatedCount());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Int arithmetic wraps silently. For counts 0 and 0, 1000003 * 1000003 wraps to
        // -721379959, and XOR with 0 leaves that as the hash.
        int h = (nonInteractiveCount ^ 1000003) * 1000003;
        h ^= (userInitiatedCount);
        return h;
    }

    @Override
    public String toString() {
        return "FeatureEngagementData{"
                + "nonInteractiveCount=" + nonInteractiveCount + ", "
                + "userInitiatedCount=" + userInitiatedCount
                + "}";
    }
}
