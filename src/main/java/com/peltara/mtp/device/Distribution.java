package com.peltara.mtp.device;

import com.squareup.wire.ProtoEnum;

public enum Distribution implements ProtoEnum {
    STORE(1);

    private final int value;

    Distribution(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
