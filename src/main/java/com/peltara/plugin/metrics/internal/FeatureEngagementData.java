package com.peltara.plugin.metrics.internal;

/**
 * How often a feature was used since the last collection, split by who started the use.
 */
public abstract class FeatureEngagementData {

    public static FeatureEngagementData create(int nonInteractiveCount, int userInitiatedCount) {
        return new SimpleFeatureEngagementData(nonInteractiveCount, userInitiatedCount);
    }

    public abstract int nonInteractiveCount();

    public abstract int userInitiatedCount();
}
