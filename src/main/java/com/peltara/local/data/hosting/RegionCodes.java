package com.peltara.local.data.hosting;

import com.squareup.wire.ProtoEnum;

public enum RegionCodes implements ProtoEnum {
    US(1);

    private final int value;

    RegionCodes(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
