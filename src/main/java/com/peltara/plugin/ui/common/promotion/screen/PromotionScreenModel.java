/*
 * Declares the promotion screen's data: seven int ids, the promoted app's package name, and three
 * trackable names for the page and its continue and close buttons. Instances are obtained through
 * builder(), whose concrete builder validates that every property is set.
 */
package com.peltara.plugin.ui.common.promotion.screen;

import com.google.auto.value.AutoValue;

/**
 * Data model for Partnering Promote Screen
 *
 */

@AutoValue
public abstract class PromotionScreenModel {

    public abstract int getPartnerLogoId();
    public abstract int getPartnershipTextId();

    public abstract int getPromotedAppLogoId();
    public abstract int getPromotedAppNameId();

    public abstract int getInviteTextTitleId();
    public abstract int getInviteTextTitleDescId();

    public abstract int getInviteDescTextId();

    public abstract String getPromotedAppPackageName();

    public abstract String getPageTrackableName();

    public abstract String getContinueButtonTrackableName();
    public abstract String getCloseButtonTrackableName();

    /**
     * Each call starts a fresh, empty builder, and nothing is shared between calls.
     */
    public static Builder builder() {
        return new AutoValue_PromotionScreenModel.Builder();
    }

    /**
     * Setters chain by returning the builder. The build() method throws an IllegalStateException
     * naming any unset property, and string setters throw a NullPointerException on null, so a
     * built model never has null strings.
     */
    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder setPartnerLogoId(int aPartnerLogoId);
        public abstract Builder setPartnershipTextId(int aPartnershipTextId);
        public abstract Builder setPromotedAppLogoId(int appLogoId);
        public abstract Builder setPromotedAppNameId(int appNameId);
        public abstract Builder setInviteTextTitleId(int textTitleId);
        public abstract Builder setInviteTextTitleDescId(int textTitleId);
        public abstract Builder setInviteDescTextId(int inviteTextId);
        public abstract Builder setPromotedAppPackageName(String appPackageName);
        public abstract Builder setPageTrackableName(String trackableName);
        public abstract Builder setContinueButtonTrackableName(String trackableName);
        public abstract Builder setCloseButtonTrackableName(String trackableName);
        public abstract PromotionScreenModel build();
    }

}
