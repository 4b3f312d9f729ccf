package com.peltara.bluffdale.enums;

import com.squareup.wire.ProtoEnum;

public enum MiTMThreatState implements ProtoEnum {
    ACTIVE(1);

    private final int value;

    MiTMThreatState(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
