/*
 * Declares the page model's seven properties and a fluent builder, which AutoValue implements in
 * AutoValue_PremiumSetupPageModel. Callers must set both title ids, the click handler and both
 * tracking names before build, or it throws IllegalStateException; the continue-button text id may
 * be left null.
 */
package com.peltara.premium.setup.model;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class PremiumSetupPageModel {
    public abstract int titleIconId();

    public abstract int titleTextId();

    public abstract Integer fragmentId();

    public abstract Integer continueButtonTextId();

    public abstract PageClickHandler continueButtonClickHandle();

    public abstract String trackablePageName();

    public abstract String trackableButtonName();

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract PremiumSetupPageModel build();

        public abstract Builder setTitleIconId(int titleResId);

        public abstract Builder setTitleTextId(int titleTextResId);

        public abstract Builder setContinueButtonTextId(Integer buttonResId);

        public abstract Builder setTrackablePageName(String trackablePageName);

        public abstract Builder setContinueButtonClickHandle(PageClickHandler pageClickHandler);

        public abstract Builder setTrackableButtonName(String trackableButtonName);
    }

    /**
     * Each call returns a fresh, independent builder with every property unset.
     */
    public static Builder builder() {
        return new AutoValue_PremiumSetupPageModel.Builder();
    }
}
