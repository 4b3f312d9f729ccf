/*
 * Protobuf enum of update kinds, numbered 1 to 4 on the wire through getValue;
 * MdmConnectorInfoList declares the incremental constant as its default.
 */
package com.peltara.change.events.mdm;

import com.squareup.wire.ProtoEnum;

public enum UpdateType implements ProtoEnum {
    UPDATE_TYPE_INCREMENTAL(1),
    UPDATE_TYPE_FULL(2),
    UPDATE_TYPE_KEEPALIVE(3),
    UPDATE_TYPE_REPUBLISH(4);

    private final int value;

    UpdateType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
