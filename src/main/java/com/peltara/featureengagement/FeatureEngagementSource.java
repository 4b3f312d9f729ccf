/*
 * Contract for a feature that emits engagement events and reports its availability, dismissal and
 * recorded state.
 */
package com.peltara.featureengagement;

import rx.Observable;

public interface FeatureEngagementSource {
    Observable<FeatureEngagementEvent> getEngagementEvents();

    boolean isAvailable();

    String getFeatureName();

    boolean isDismissed();

    boolean isRecorded();
}
