package com.peltara.bluffdale.enums;

import com.squareup.wire.ProtoEnum;

public enum DetectionSource implements ProtoEnum {
    DETECTION_SOURCE_UNKNOWN(0);

    private final int value;

    DetectionSource(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
