package com.peltara.mtp.entity_application;

import com.squareup.wire.ProtoEnum;

public enum AllowedOwnerType implements ProtoEnum {
    NO_KNOWN_OWNER(0);

    private final int value;

    AllowedOwnerType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
