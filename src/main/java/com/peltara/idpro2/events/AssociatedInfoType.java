package com.peltara.idpro2.events;

import com.squareup.wire.ProtoEnum;

public enum AssociatedInfoType implements ProtoEnum {
    Unknown_AssociatedInfoType(0);

    private final int value;

    AssociatedInfoType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
