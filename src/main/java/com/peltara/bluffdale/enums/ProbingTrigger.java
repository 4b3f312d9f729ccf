package com.peltara.bluffdale.enums;

import com.squareup.wire.ProtoEnum;

public enum ProbingTrigger implements ProtoEnum {
    PROBING_TRIGGER_UNKNOWN(0),
    NETWORK_CHANGED(1),
    FAILED_CERT_PINNING(2);

    private final int value;

    ProbingTrigger(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
