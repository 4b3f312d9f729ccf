package com.peltara.change.events.device;

import com.squareup.wire.ProtoEnum;

public enum ActivationStatus implements ProtoEnum {
    ACTIVATED(1);

    private final int value;

    ActivationStatus(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
