package com.peltara.mtp.idp_tenant;

import com.squareup.wire.Message;

public final class IdpTenant extends Message {

    private static final long serialVersionUID = 0L;

    public IdpTenant() {
    }

    private IdpTenant(Builder builder) {
        this();
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IdpTenant;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<IdpTenant> {

        public Builder() {
        }

        public Builder(IdpTenant message) {
            super(message);
        }

        @Override
        public IdpTenant build() {
            return new IdpTenant(this);
        }
    }
}
