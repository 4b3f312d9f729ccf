package com.peltara.bluffdale.messages.security;

import com.squareup.wire.Message;

public final class MountPoint extends Message {

    private static final long serialVersionUID = 0L;

    public MountPoint() {
    }

    private MountPoint(Builder builder) {
        this();
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MountPoint;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<MountPoint> {

        public Builder() {
        }

        public Builder(MountPoint message) {
            super(message);
        }

        @Override
        public MountPoint build() {
            return new MountPoint(this);
        }
    }
}
