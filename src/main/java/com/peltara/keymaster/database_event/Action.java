package com.peltara.keymaster.database_event;

import com.squareup.wire.ProtoEnum;

public enum Action implements ProtoEnum {
    CREATE(1);

    private final int value;

    Action(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
