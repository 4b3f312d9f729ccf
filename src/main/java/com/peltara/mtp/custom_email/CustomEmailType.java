package com.peltara.mtp.custom_email;

import com.squareup.wire.ProtoEnum;

public enum CustomEmailType implements ProtoEnum {
    INVITE(1);

    private final int value;

    CustomEmailType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
