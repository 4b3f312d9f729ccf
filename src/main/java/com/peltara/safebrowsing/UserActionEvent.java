package com.peltara.safebrowsing;

import com.peltara.security.events.enums.UserAction;

/**
 * What the user chose on a warning for one URL. Built through builder(); url and action are
 * required.
 */
public class UserActionEvent {
    private final String url;
    private final UserAction action;

    UserActionEvent(String url, UserAction action) {
        if (url == null) {
            throw new NullPointerException("Null url");
        }
        if (action == null) {
            throw new NullPointerException("Null action");
        }
        this.url = url;
        this.action = action;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getUrl() {
        return url;
    }

    public UserAction getAction() {
        return action;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{url=" + url + ", action=" + action + "}";
    }

    public static class Builder {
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

        public UserActionEvent build() {
            return new UserActionEvent(url, action);
        }
    }
}
