/*
 * Counts feature engagement events in SharedPreferences and hands out the counts per feature.
 * processFeatureEvents subscribes to every source's events and bumps a counter per feature name
 * and interaction type. collectAndReset later reads both counters for one feature, writes them
 * back to zero and returns them as FeatureEngagementData. The preferences store is the only state
 * the two paths share.
 */
package com.peltara.featureengagement;

import android.content.SharedPreferences;

import com.peltara.plugin.metrics.internal.FeatureEngagementData;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Set;

import rx.Observable;
import rx.Scheduler;

public class FeatureEngagementTracker {
    private final Logger logger = LoggerFactory.getLogger(FeatureEngagementTracker.class);
    private final Set<FeatureEngagementSource> features;
    private final Scheduler rxScheduler;
    private final SharedPreferences preferences;

    public FeatureEngagementTracker(Set<FeatureEngagementSource> resultProvider, Scheduler rxScheduler, SharedPreferences preferences) {
        this.features = resultProvider;
        this.rxScheduler = rxScheduler;
        this.preferences = preferences;
    }

    /**
     * Joins the name and the enum constant, so feature "wifi" with USER_INITIATED gives the key
     * "wifi_USER_INITIATED".
     */
    private String buildKey(InteractionType interactionType, String featureName) {
        return featureName + "_" + interactionType.toString();
    }

    public void processFeatureEvents() {
        // Merges the events of all sources into one stream subscribed on rxScheduler; each event
        // increments one stored counter.
        Observable.from(this.features).flatMap(FeatureEngagementSource::getEngagementEvents).subscribeOn(this.rxScheduler).subscribe((event) -> {
            this.recordEvent(event);
        });
    }

    // Returns null when nothing was stored for the feature and isFreeTier is false.
    public FeatureEngagementData collectAndReset(String featureName, boolean isFreeTier) {
        // Only the presence of either key is tested, not its value, so a feature whose counts were
        // reset to zero still passes.
        boolean containsEvents = this.preferences.contains(this.buildKey(InteractionType.NON_INTERACTIVE, featureName)) || this.preferences.contains(this.buildKey(InteractionType.USER_INITIATED, featureName));
        if (containsEvents || isFreeTier) {
            int nonInteractiveCount = this.readCount(InteractionType.NON_INTERACTIVE, featureName);
            int userInitiatedCount = this.readCount(InteractionType.USER_INITIATED, featureName);
            this.logger.debug("Features Engagement - Clear data in shared preferences");
            // The counts are read before the reset. The reset writes zeros rather than removing
            // the keys, so later calls for this feature return data, possibly 0 and 0, instead of
            // null.
            this.resetCounts(featureName);
            return FeatureEngagementData.create(nonInteractiveCount, userInitiatedCount);
        } else {
            return null;
        }
    }

    private void resetCounts(String featureName) {
        this.logger.debug("Reset non interactive and user initiated Feature Engagement count for period");
        this.preferences.edit().putInt(this.buildKey(InteractionType.NON_INTERACTIVE, featureName), 0).putInt(this.buildKey(InteractionType.USER_INITIATED, featureName), 0).apply();
    }

    private void recordEvent(FeatureEngagementEvent event) {
        this.logger.debug("Feature Engagement event " + event);
        String featureName = event.getFeatureName();
        InteractionType interactionType = event.getInteractionType();
        // Reads the current count, which defaults to 0, and stores it plus one; apply() commits
        // the write in the background.
        this.preferences.edit().putInt(this.buildKey(interactionType, featureName), this.readCount(interactionType, featureName) + 1).apply();
    }

    private int readCount(InteractionType interactionType, String featureName) {
        return this.preferences.getInt(this.buildKey(interactionType, featureName), 0);
    }
}
