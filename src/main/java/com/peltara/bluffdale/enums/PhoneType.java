package com.peltara.bluffdale.enums;

import com.squareup.wire.ProtoEnum;

public enum PhoneType implements ProtoEnum {
    PHONE_TYPE_NONE(0),
    PHONE_TYPE_GSM(1),
    PHONE_TYPE_CDMA(2);

    private final int value;

    PhoneType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
