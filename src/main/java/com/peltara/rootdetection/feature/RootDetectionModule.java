/*
 * Binding methods that each return their argument unchanged under another type.
 * RootDetectionFeature serves as RootDetectionSubjects or as a listener, and
 * RootDetectionPreferences serves as RootDetectionSettings or as a listener.
 */
package com.peltara.rootdetection.feature;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.rootdetectionfeature.internal.RootDetectionFeature;
import com.peltara.rootdetectionfeature.internal.RootDetectionPreferences;

public class RootDetectionModule {
    RootDetectionSubjects provideSubjects(final RootDetectionFeature feature) {
        return feature;
    }

    RootDetectionSettings provideSettings(final RootDetectionPreferences settings) {
        return settings;
    }

    public ApplicationOnCreateListener provideFeatureFromSettings(final RootDetectionPreferences settings) {
        return settings;
    }

    public ApplicationOnCreateListener provideFeatureFromState(final RootDetectionFeature feature) {
        return feature;
    }
}
