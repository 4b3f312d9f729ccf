package com.peltara.partner.api;

import com.squareup.wire.ProtoEnum;

public enum OrderState implements ProtoEnum {
    SUCCESS(1);

    private final int value;

    OrderState(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
