package com.peltara.bluffdale.enums;

import com.squareup.wire.ProtoEnum;

public enum ThreatClass implements ProtoEnum {
    THREAT_CLASS_UNKNOWN(0);

    private final int value;

    ThreatClass(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
