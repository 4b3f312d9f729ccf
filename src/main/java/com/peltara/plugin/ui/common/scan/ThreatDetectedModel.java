/*
 * Immutable model for a threat card, built only through builder(), which requires all five
 * properties to be set and non-null.
 */
package com.peltara.plugin.ui.common.scan;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ThreatDetectedModel {

    public static Builder builder() {
        // Returns the concrete ThreatDetectedModelValue builder, which starts empty on each call.
        return new ThreatDetectedModelValue.Builder();
    }

    public abstract String getStatus();

    public abstract String getSubtext();

    public abstract String getButtonText();

    public abstract rx.functions.Action0 getButtonAction();

    public abstract String getButtonTrackingName();

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder setStatus(String msg);
        public abstract Builder setSubtext(String msg);
        public abstract Builder setButtonText(String label);
        public abstract Builder setButtonAction(rx.functions.Action0 action);
        public abstract Builder setButtonTrackingName(String trackingName);

        /**
         * Throws IllegalStateException naming every property left unset.
         */
        public abstract ThreatDetectedModel build();
    }
}
