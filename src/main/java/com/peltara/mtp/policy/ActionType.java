package com.peltara.mtp.policy;

import com.squareup.wire.ProtoEnum;

public enum ActionType implements ProtoEnum {
    UNSPECIFIED(0);

    private final int value;

    ActionType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
