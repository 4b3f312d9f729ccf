package com.peltara.mtp.entity_application;

import com.squareup.wire.ProtoEnum;

public enum ApplicationRole implements ProtoEnum {
    NOT_SPECIFIED(0);

    private final int value;

    ApplicationRole(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
