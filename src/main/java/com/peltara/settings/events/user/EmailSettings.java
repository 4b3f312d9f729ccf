package com.peltara.settings.events.user;

import com.squareup.wire.Message;

public final class EmailSettings extends Message {

    private static final long serialVersionUID = 0L;

    public EmailSettings() {
    }

    private EmailSettings(Builder builder) {
        this();
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EmailSettings;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<EmailSettings> {

        public Builder() {
        }

        public Builder(EmailSettings message) {
            super(message);
        }

        @Override
        public EmailSettings build() {
            return new EmailSettings(this);
        }
    }
}
