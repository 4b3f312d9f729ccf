/*
 * Immutable about-screen value made of two int ids and three AboutUrlInfo entries, created only
 * through the fluent Builder. builder() hands back the concrete implementation's builder, so the
 * setters run in any order before build().
 */
package com.peltara.plugin.ui.common.aboutscreen;

import com.google.auto.value.AutoValue;
import com.peltara.plugin.ui.common.about.screen.AboutUrlInfo;

@AutoValue
public abstract class AboutScreenModel {
    public static Builder builder() {
        return new AutoValue_AboutScreenModel.Builder();
    }

    public abstract int aboutScreenId();

    public abstract int learnMoreId();

    public abstract AboutUrlInfo termsOfServiceUrlInfo();

    public abstract AboutUrlInfo ccpaUrlInfo();

    public abstract AboutUrlInfo privacyPolicyUrlInfo();

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder aboutScreenId(int value);

        public abstract Builder learnMoreId(int value);

        public abstract Builder termsOfServiceUrlInfo(AboutUrlInfo value);

        public abstract Builder ccpaUrlInfo(AboutUrlInfo value);

        public abstract Builder privacyPolicyUrlInfo(AboutUrlInfo value);

        /**
         * Throws IllegalStateException naming every property not yet set, since none has a
         * default.
         */
        public abstract AboutScreenModel build();
    }
}
