package com.peltara.change.events;

import com.squareup.wire.ProtoEnum;

public enum TargetType implements ProtoEnum {
    TARGET_TYPE_ADMIN(1);

    private final int value;

    TargetType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
