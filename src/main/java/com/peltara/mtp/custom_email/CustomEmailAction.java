package com.peltara.mtp.custom_email;

import com.squareup.wire.ProtoEnum;

public enum CustomEmailAction implements ProtoEnum {
    CREATE(1);

    private final int value;

    CustomEmailAction(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
