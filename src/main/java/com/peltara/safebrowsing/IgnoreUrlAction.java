package com.peltara.safebrowsing;

import com.peltara.security.events.enums.UserAction;

/**
 * A user action recorded from the issue details screen, where the user can only ignore a URL.
 */
public final class IgnoreUrlAction {
    private final UserActionEvent event;

    private IgnoreUrlAction(String url, UserAction action) {
        this.event = new UserActionEvent(url, action);
    }

    /**
     * The same action as the store's report() takes.
     */
    public UserActionEvent toUserActionEvent() {
        return event;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String url;
        private UserAction action;

        Builder() {
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setAction(UserAction action) {
            this.action = action;
            return this;
        }

        public IgnoreUrlAction build() {
            return new IgnoreUrlAction(url, action);
        }
    }
}
