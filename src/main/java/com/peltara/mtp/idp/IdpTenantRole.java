package com.peltara.mtp.idp;

import com.squareup.wire.Message;

public final class IdpTenantRole extends Message {

    private static final long serialVersionUID = 0L;

    public IdpTenantRole() {
    }

    private IdpTenantRole(Builder builder) {
        this();
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IdpTenantRole;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<IdpTenantRole> {

        public Builder() {
        }

        public Builder(IdpTenantRole message) {
            super(message);
        }

        @Override
        public IdpTenantRole build() {
            return new IdpTenantRole(this);
        }
    }
}
