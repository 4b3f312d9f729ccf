package com.peltara.mtp.idp;

import com.squareup.wire.Message;

public final class IdpDomain extends Message {

    private static final long serialVersionUID = 0L;

    public IdpDomain() {
    }

    private IdpDomain(Builder builder) {
        this();
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IdpDomain;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<IdpDomain> {

        public Builder() {
        }

        public Builder(IdpDomain message) {
            super(message);
        }

        @Override
        public IdpDomain build() {
            return new IdpDomain(this);
        }
    }
}
