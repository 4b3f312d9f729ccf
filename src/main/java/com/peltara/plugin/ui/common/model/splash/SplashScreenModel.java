/*
 * Immutable value holding the resource ids and display flags for a splash screen, built with an
 * AutoValue builder. Callers start with builder(), set all seven properties, then call build().
 * SplashScreenModelImpl supplies the concrete getters, the equality logic and the check for unset
 * properties.
 */
package com.peltara.plugin.ui.common.model.splash;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class SplashScreenModel {

    public abstract int getFooterLayoutId();

    public abstract int getCentralLogoLayoutId();

    public abstract int getSplashLogoTextId();

    public abstract int getSplashBgImageId();

    public abstract int getDynamicSplashLogoResId();

    public abstract boolean getShouldDisplayPartnership();

    public abstract boolean getShouldShowCentralLogo();

    /**
     * Each call returns a new, empty builder. build() throws IllegalStateException unless every
     * setter below has been called at least once.
     */
    public static Builder builder() {
        return new SplashScreenModelImpl.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder setFooterLayoutId(int footerLayoutId);

        public abstract Builder setCentralLogoLayoutId(int centralLogoLayoutId);

        public abstract Builder setSplashLogoTextId(int splashLogoTextId);

        public abstract Builder setSplashBgImageId(int splashBgImageId);

        public abstract Builder setDynamicSplashLogoResId(int dynamicSplashLogoResId);

        public abstract Builder setShouldDisplayPartnership(boolean shouldDisplayPartnership);

        public abstract Builder setShouldShowCentralLogo(boolean shouldShowCentralLogo);

        public abstract SplashScreenModel build();
    }
}
