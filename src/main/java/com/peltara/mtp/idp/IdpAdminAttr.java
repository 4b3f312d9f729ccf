package com.peltara.mtp.idp;

import com.squareup.wire.Message;

public final class IdpAdminAttr extends Message {

    private static final long serialVersionUID = 0L;

    public IdpAdminAttr() {
    }

    private IdpAdminAttr(Builder builder) {
        this();
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IdpAdminAttr;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<IdpAdminAttr> {

        public Builder() {
        }

        public Builder(IdpAdminAttr message) {
            super(message);
        }

        @Override
        public IdpAdminAttr build() {
            return new IdpAdminAttr(this);
        }
    }
}
