package com.peltara.plugin.ui.safebrowsing.internal.vpnwarning;

/**
 * State of the web site warning: the site, whether it may be opened anyway, and whether the user
 * has answered.
 */
public final class SafeBrowsingWarningState {

    private final String url;
    private final boolean acknowledged;
    private final boolean canProceed;

    private SafeBrowsingWarningState(Builder builder) {
        this.url = builder.url;
        this.acknowledged = builder.acknowledged;
        this.canProceed = builder.canProceed;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static Builder toBuilder(SafeBrowsingWarningState state) {
        return new Builder()
                .setUrl(state.url)
                .setAcknowledged(state.acknowledged)
                .setCanProceed(state.canProceed);
    }

    public String getUrl() {
        return url;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public boolean isCanProceed() {
        return canProceed;
    }

    public static final class Builder {
        private String url;
        private boolean acknowledged;
        private boolean canProceed;

        private Builder() {
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setAcknowledged(boolean acknowledged) {
            this.acknowledged = acknowledged;
            return this;
        }

        public Builder setCanProceed(boolean canProceed) {
            this.canProceed = canProceed;
            return this;
        }

        public SafeBrowsingWarningState build() {
            return new SafeBrowsingWarningState(this);
        }
    }
}
