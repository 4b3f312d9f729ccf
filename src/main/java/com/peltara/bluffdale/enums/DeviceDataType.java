package com.peltara.bluffdale.enums;

import com.squareup.wire.ProtoEnum;

public enum DeviceDataType implements ProtoEnum {
    DEVICE_DATA_TYPE_UNKNOWN(0);

    private final int value;

    DeviceDataType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
