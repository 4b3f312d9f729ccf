package com.peltara.restclient;

import com.google.auto.value.AutoValue;

/**
 * Config object identifying a user agent by name and version.
 */
@AutoValue
public abstract class UserAgentConfig {
    public abstract String getName();

    public abstract String getVersion();

    /**
     * Creates a UserAgent Builder instance
     *
     * @return Builder instance
     */
    public static Builder builder() {
        // Returns the hand-written UserAgent.Builder; setters reject null and build() reports
        // missing properties.
        return new UserAgent.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder setName(String name);

        public abstract Builder setVersion(String version);

        /**
         * Builds the UserAgent object.
         *
         * @return UserAgent
         */
        public abstract UserAgentConfig build();
    }
}
