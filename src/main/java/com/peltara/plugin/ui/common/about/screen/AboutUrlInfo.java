/*
 * Immutable record of the About screen's URL data, holding four strings and an int resource id,
 * created through builder().
 */
package com.peltara.plugin.ui.common.about.screen;

import com.google.auto.value.AutoValue;

/**
 * This value class is used to pass url service names and URL addresses to the About screen UI.
 */
@AutoValue
public abstract class AboutUrlInfo {

    public abstract String basicUrl();

    /**
     * The one required property: build() throws IllegalStateException if it was never set, while
     * the string accessors may return null.
     */
    public abstract int extraLocalizedUrlId();

    public abstract String fallbackUrl();

    public abstract String premiumUrl();

    public abstract String urlServiceOrApiName();

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder setExtraLocalizedUrlId(int extraLocalizedUrlId);

        public abstract Builder setBasicUrl(String basicUrl);

        public abstract AboutUrlInfo build();

        public abstract Builder setFallbackUrl(String fallbackUrl);

        public abstract Builder setPremiumUrl(String premiumUrl);

        public abstract Builder setUrlServiceOrApiName(String urlServiceOrApiName);

    }

    /**
     * Returns a fresh builder on each call, so separate builds never share state.
     */
    public static Builder builder() {
        return new AutoValueAboutUrlInfo.AutoValueBuilder();
    }
}
