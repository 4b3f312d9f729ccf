/*
 * Concrete value type behind FeatureEngagementEvent that holds the feature name and interaction
 * type, with value-based equality, hashing and text form.
 */
package com.peltara.featureengagement;

final class FeatureEngagementEventValue extends FeatureEngagementEvent {
    private final String featureName;
    private final InteractionType interactionType;

    FeatureEngagementEventValue(String featureName, InteractionType interactionType) {
        // featureName is checked first, so if both arguments are null the exception message names
        // featureName.
        if (featureName == null) {
            throw new NullPointerException("Null featureName");
        } else {
            this.featureName = featureName;
            if (interactionType == null) {
                throw new NullPointerException("Null featureEngagementInteractionType");
            } else {
                this.interactionType = interactionType;
            }
        }
    }

    public InteractionType getInteractionType() {
        return this.interactionType;
    }

    public String getFeatureName() {
        return this.featureName;
    }

    public boolean equals(Object o) {
        // Equal to any FeatureEngagementEvent, not only this class, whose name and type both
        // match.
        return o == this || o instanceof FeatureEngagementEvent && this.featureName.equals(((FeatureEngagementEvent)o).getFeatureName()) && this.interactionType.equals(((FeatureEngagementEvent)o).getInteractionType());
    }

    public int hashCode() {
        int h = 1;
        // Each field is mixed in by multiplying by 1000003 and XOR-ing, so both fields affect the
        // hash and their order matters.
        h *= 1000003;
        h ^= this.featureName.hashCode();
        h *= 1000003;
        h ^= this.interactionType.hashCode();
        return h;
    }

    public String toString() {
        return "FeatureEngagementEvent{featureName=" + this.featureName + ", featureEngagementInteractionType=" + this.interactionType + "}";
    }
}
