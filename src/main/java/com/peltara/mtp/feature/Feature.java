package com.peltara.mtp.feature;

import com.squareup.wire.ProtoEnum;

public enum Feature implements ProtoEnum {
    MDM_INTEGRATIONS_INTUNE(1);

    private final int value;

    Feature(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
