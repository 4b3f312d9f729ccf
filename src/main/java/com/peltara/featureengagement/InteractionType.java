package com.peltara.featureengagement;

/**
 * toString() of these constants is part of the preference keys in FeatureEngagementTracker.
 */
public enum InteractionType {

    /**
     * The feature is being used interactively.
     */
    USER_INITIATED,

    /**
     * The feature is being used passively.
     */
    NON_INTERACTIVE
}
