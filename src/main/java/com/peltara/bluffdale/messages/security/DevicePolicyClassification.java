package com.peltara.bluffdale.messages.security;

import com.squareup.wire.ProtoEnum;

public enum DevicePolicyClassification implements ProtoEnum {
    UNKNOWN(0);

    private final int value;

    DevicePolicyClassification(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
