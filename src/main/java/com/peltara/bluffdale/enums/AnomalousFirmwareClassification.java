package com.peltara.bluffdale.enums;

import com.squareup.wire.ProtoEnum;

public enum AnomalousFirmwareClassification implements ProtoEnum {
    ANOMALOUS_FIRMWARE_CLASSIFICATION_UNKNOWN(0),
    JAILBREAK(1),
    ACCESS_CONTROL_VIOLATION(2);

    private final int value;

    AnomalousFirmwareClassification(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
