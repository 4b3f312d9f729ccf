package com.peltara.idpro2.events;

import com.squareup.wire.ProtoEnum;

public enum UserInfoType implements ProtoEnum {
    Unknown_UserInfoType(0);

    private final int value;

    UserInfoType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
