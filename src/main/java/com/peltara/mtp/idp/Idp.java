package com.peltara.mtp.idp;

import com.squareup.wire.Message;

public final class Idp extends Message {

    private static final long serialVersionUID = 0L;

    public Idp() {
    }

    private Idp(Builder builder) {
        this();
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Idp;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<Idp> {

        public Builder() {
        }

        public Builder(Idp message) {
            super(message);
        }

        @Override
        public Idp build() {
            return new Idp(this);
        }
    }
}
