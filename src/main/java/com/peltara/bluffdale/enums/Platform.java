package com.peltara.bluffdale.enums;

import com.squareup.wire.ProtoEnum;

public enum Platform implements ProtoEnum {
    PLATFORM_UNKNOWN(0),
    ANDROID(1);

    private final int value;

    Platform(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
