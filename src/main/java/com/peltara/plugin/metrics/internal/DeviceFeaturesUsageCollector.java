/*
 * Builds per-feature usage records for metrics. collectFeatureUsage walks every injected
 * FeatureEngagementSource, copies its name and flags into a FeatureUsage, and attaches an
 * engagement record that collectEngagement gets from the tracker. DeviceFeaturesUsagePublisher
 * puts the returned list into its daily message; an empty list comes back as null.
 */
package com.peltara.plugin.metrics.internal;

import com.peltara.featureengagement.FeatureEngagementSource;
import com.peltara.featureengagement.FeatureEngagementTracker;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import metrics.DeviceFeaturesUsage;

public class DeviceFeaturesUsageCollector {

    private final Logger logger = LoggerFactory.getLogger(DeviceFeaturesUsageCollector.class);

    /**
     * Read on every collect call, and its iteration order sets the order of the records in the
     * list.
     */
    private final Set<FeatureEngagementSource> attributeProviders;
    private final FeatureEngagementTracker engagementStore;

    public DeviceFeaturesUsageCollector(final Set<FeatureEngagementSource> attributeProviders,
        final FeatureEngagementTracker engagementStore) {
        this.attributeProviders = attributeProviders;
        this.engagementStore    = engagementStore;
    }

    /**
     * Collect feature usage data
     * @return {@link List} Feature Usage list if any
     */
    public List<DeviceFeaturesUsage.FeatureUsage> collectFeatureUsage() {
        List<DeviceFeaturesUsage.FeatureUsage> listofFeatureUsage = new ArrayList<DeviceFeaturesUsage.FeatureUsage>();

        logger.debug("Features Usage - Collecting data from FeatureUsageAttributeProvider");
        // Iterate through Feature Usage attribute Providers and create list of protobuf for tracking
        for (FeatureEngagementSource usage : attributeProviders) {
            DeviceFeaturesUsage.FeatureUsage.Builder featureUsageBuilder =
                    new DeviceFeaturesUsage.FeatureUsage.Builder();
            featureUsageBuilder.feature(usage.getFeatureName());
            // enabled comes from isRecorded and setup from isAvailable, not from methods with
            // matching names.
            featureUsageBuilder.enabled(usage.isRecorded());
            featureUsageBuilder.setup(usage.isAvailable());
            // Null when the tracker returns no data for this feature.
            featureUsageBuilder.profile(collectEngagement(usage));

            listofFeatureUsage.add(featureUsageBuilder.build());
        }

        logger.debug("List of feature usage protobufs to track: " + listofFeatureUsage);
        // An empty source set gives null, not an empty list. With two sources, the list holds two
        // records in set order.
        return listofFeatureUsage.isEmpty() ? null : listofFeatureUsage;
    }

    /**
     * Collect Engagement data for Non Interactive and User Initiated interactions
     * @return {@link DeviceFeaturesUsage.FeatureEngagement} protobuf
     */
    private DeviceFeaturesUsage.FeatureEngagement collectEngagement(FeatureEngagementSource usage) {

        logger.debug("Features Engagement - Collecting data from Shared Prefs for " +
                usage.getFeatureName());

        DeviceFeaturesUsage.FeatureEngagement engagementProtoBuf = null;

        // Called once per source on each collect call, along with the source's dismissed flag, so
        // any effect the tracker has on its stored data repeats at that rate.
        FeatureEngagementData featureEngagementData =
                engagementStore.collectAndReset(usage.getFeatureName(), usage.isDismissed());

        // Only create the proto buff if the featureEngagementData is non-null
        if (featureEngagementData != null) {
            DeviceFeaturesUsage.FeatureEngagement.Builder engagementProtoBuilder =
                    new DeviceFeaturesUsage.FeatureEngagement.Builder();

            // For data with 3 non-interactive and 2 user-initiated interactions, the record
            // carries 3 and 2 in those two fields.
            int nonInteractions = featureEngagementData.nonInteractiveCount();
            int userInteractions = featureEngagementData.userInitiatedCount();

            // set non interactive and user initiated interactions
            engagementProtoBuilder.non_interactive_interactions(nonInteractions);
            engagementProtoBuilder.user_initiated_interactions(userInteractions);

            engagementProtoBuf = engagementProtoBuilder.build();
        } else
            logger.debug("featureEngagementData is null");

        return engagementProtoBuf;

    }
}
