package com.peltara.keymaster.database_event;

import com.squareup.wire.ProtoEnum;

public enum Kind implements ProtoEnum {
    ACCOUNT(1);

    private final int value;

    Kind(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
