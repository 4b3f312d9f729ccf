package com.peltara.security.events.enums;

import com.squareup.wire.ProtoEnum;

public enum UserAction implements ProtoEnum {
    IGNORE_URL(1),
    BLOCK_URL(2);

    private final int value;

    UserAction(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
