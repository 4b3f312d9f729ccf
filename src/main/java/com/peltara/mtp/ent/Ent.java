package com.peltara.mtp.ent;

import com.squareup.wire.Message;

public final class Ent extends Message {

    private static final long serialVersionUID = 0L;

    public Ent() {
    }

    private Ent(Builder builder) {
        this();
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Ent;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<Ent> {

        public Builder() {
        }

        public Builder(Ent message) {
            super(message);
        }

        @Override
        public Ent build() {
            return new Ent(this);
        }
    }
}
