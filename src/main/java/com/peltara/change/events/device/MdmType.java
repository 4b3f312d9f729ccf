package com.peltara.change.events.device;

import com.squareup.wire.ProtoEnum;

public enum MdmType implements ProtoEnum {
    MOBILEIRON(1);

    private final int value;

    MdmType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
