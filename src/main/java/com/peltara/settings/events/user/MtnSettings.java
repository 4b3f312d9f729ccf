package com.peltara.settings.events.user;

import com.squareup.wire.Message;

public final class MtnSettings extends Message {

    private static final long serialVersionUID = 0L;

    public MtnSettings() {
    }

    private MtnSettings(Builder builder) {
        this();
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MtnSettings;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<MtnSettings> {

        public Builder() {
        }

        public Builder(MtnSettings message) {
            super(message);
        }

        @Override
        public MtnSettings build() {
            return new MtnSettings(this);
        }
    }
}
