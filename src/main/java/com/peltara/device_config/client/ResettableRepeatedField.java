package com.peltara.device_config.client;

import com.squareup.wire.ProtoEnum;

public enum ResettableRepeatedField implements ProtoEnum {
    NONE(0);

    private final int value;

    ResettableRepeatedField(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
