package com.peltara.plugin.ui.safebrowsing.internal.info;

/**
 * Texts of the always-on VPN information screen.
 */
public final class SafeBrowsingInfoContent {

    private final String title;
    private final String description;
    private final String recommendation;

    private SafeBrowsingInfoContent(Builder builder) {
        this.title = builder.title;
        this.description = builder.description;
        this.recommendation = builder.recommendation;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getRecommendation() {
        return recommendation;
    }

    public static final class Builder {
        private String title;
        private String description;
        private String recommendation;

        private Builder() {
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setRecommendation(String recommendation) {
            this.recommendation = recommendation;
            return this;
        }

        public SafeBrowsingInfoContent build() {
            return new SafeBrowsingInfoContent(this);
        }
    }
}
