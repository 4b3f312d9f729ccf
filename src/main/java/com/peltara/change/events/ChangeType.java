package com.peltara.change.events;

import com.squareup.wire.ProtoEnum;

public enum ChangeType implements ProtoEnum {
    CREATED(1),
    UPDATED(2),
    DELETED(3);

    private final int value;

    ChangeType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
