/*
 * Abstract value type for the root detection state and its update time. builder() returns the
 * generated Builder, and both setState and setUpdatedDate must be called before build, or build
 * throws IllegalStateException.
 */
package com.peltara.rootdetection.feature;

import com.google.auto.value.AutoValue;

import java.util.Date;

@AutoValue
public abstract class RootDetectionFeatureInfo {

    @AutoValue.Builder
    public static abstract class RootDetectionFeatureInfoBuilder {
        public abstract RootDetectionFeatureInfoBuilder setState(RootDetectionState state);
        public abstract RootDetectionFeatureInfoBuilder setUpdatedDate(Date updatedDate);
        public abstract RootDetectionFeatureInfo build();
    }

    public abstract RootDetectionState getState();
    public abstract Date getUpdatedDate();

    public static RootDetectionFeatureInfoBuilder builder() {
        return new AutoValue_RootDetectionFeatureInfo.Builder();
    }
}
