package com.peltara.plugin.ui.safebrowsing.internal.issuehistory.adapter;

/**
 * One site in the issue history list: its host, what was found and when.
 */
public final class IssueItem {

    private final String host;
    private final String description;
    private final String date;

    private IssueItem(Builder builder) {
        this.host = builder.host;
        this.description = builder.description;
        this.date = builder.date;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getHost() {
        return host;
    }

    public String getDescription() {
        return description;
    }

    public String getDate() {
        return date;
    }

    public static final class Builder {
        private String host;
        private String description;
        private String date;

        private Builder() {
        }

        public Builder setHost(String host) {
            this.host = host;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setDate(String date) {
            this.date = date;
            return this;
        }

        public IssueItem build() {
            return new IssueItem(this);
        }
    }
}
