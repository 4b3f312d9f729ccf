package com.peltara.bluffdale.messages.presence;

import com.squareup.wire.Message;

public final class IosPackageProfile extends Message {

    private static final long serialVersionUID = 0L;

    public IosPackageProfile() {
    }

    private IosPackageProfile(Builder builder) {
        this();
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IosPackageProfile;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<IosPackageProfile> {

        public Builder() {
        }

        public Builder(IosPackageProfile message) {
            super(message);
        }

        @Override
        public IosPackageProfile build() {
            return new IosPackageProfile(this);
        }
    }
}
