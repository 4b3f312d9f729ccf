package com.peltara.change.events.mdm;

import com.squareup.wire.Message;

public final class MdmConnectorInfo extends Message {

    private static final long serialVersionUID = 0L;

    public MdmConnectorInfo() {
    }

    private MdmConnectorInfo(Builder builder) {
        this();
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MdmConnectorInfo;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<MdmConnectorInfo> {

        public Builder() {
        }

        public Builder(MdmConnectorInfo message) {
            super(message);
        }

        @Override
        public MdmConnectorInfo build() {
            return new MdmConnectorInfo(this);
        }
    }
}
