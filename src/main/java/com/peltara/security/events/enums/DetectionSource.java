package com.peltara.security.events.enums;

import com.squareup.wire.ProtoEnum;

public enum DetectionSource implements ProtoEnum {
    APP_SCAN_DETECTION(1);

    private final int value;

    DetectionSource(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
