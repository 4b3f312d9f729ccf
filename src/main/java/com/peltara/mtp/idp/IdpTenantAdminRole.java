package com.peltara.mtp.idp;

import com.squareup.wire.Message;

public final class IdpTenantAdminRole extends Message {

    private static final long serialVersionUID = 0L;

    public IdpTenantAdminRole() {
    }

    private IdpTenantAdminRole(Builder builder) {
        this();
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IdpTenantAdminRole;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<IdpTenantAdminRole> {

        public Builder() {
        }

        public Builder(IdpTenantAdminRole message) {
            super(message);
        }

        @Override
        public IdpTenantAdminRole build() {
            return new IdpTenantAdminRole(this);
        }
    }
}
