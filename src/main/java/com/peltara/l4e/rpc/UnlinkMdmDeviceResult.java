package com.peltara.l4e.rpc;

import com.squareup.wire.Message;

public final class UnlinkMdmDeviceResult extends Message {

    private static final long serialVersionUID = 0L;

    public UnlinkMdmDeviceResult() {
    }

    private UnlinkMdmDeviceResult(Builder builder) {
        this();
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UnlinkMdmDeviceResult;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<UnlinkMdmDeviceResult> {

        public Builder() {
        }

        public Builder(UnlinkMdmDeviceResult message) {
            super(message);
        }

        @Override
        public UnlinkMdmDeviceResult build() {
            return new UnlinkMdmDeviceResult(this);
        }
    }
}
