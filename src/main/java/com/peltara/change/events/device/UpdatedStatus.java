package com.peltara.change.events.device;

import com.squareup.wire.ProtoEnum;

public enum UpdatedStatus implements ProtoEnum {
    UPDATED_STATUS_UNKNOWN(0);

    private final int value;

    UpdatedStatus(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
