package com.peltara.mtp.custom_email;

import com.squareup.wire.Message;

public final class CustomEmail extends Message {

    private static final long serialVersionUID = 0L;

    public CustomEmail() {
    }

    private CustomEmail(Builder builder) {
        this();
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CustomEmail;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<CustomEmail> {

        public Builder() {
        }

        public Builder(CustomEmail message) {
            super(message);
        }

        @Override
        public CustomEmail build() {
            return new CustomEmail(this);
        }
    }
}
