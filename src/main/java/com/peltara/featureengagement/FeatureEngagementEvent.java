/*
 * Immutable event naming a feature and how it was used; of() builds the concrete value class,
 * which rejects null arguments.
 */
package com.peltara.featureengagement;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class FeatureEngagementEvent {
    public FeatureEngagementEvent() {
    }

    public abstract InteractionType getInteractionType();

    public abstract String getFeatureName();

    public static FeatureEngagementEvent of(String featureName, InteractionType interactionType) {
        return new FeatureEngagementEventValue(featureName, interactionType);
    }
}
