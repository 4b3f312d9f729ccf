package com.peltara.bluffdale.enums;

import com.squareup.wire.ProtoEnum;

public enum ActivationStatus implements ProtoEnum {
    UNDETERMINED(0);

    private final int value;

    ActivationStatus(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
