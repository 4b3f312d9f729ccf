package com.peltara.bluffdale.messages.safe_browsing;

import com.squareup.wire.ProtoEnum;

public enum URLDeviceResponse implements ProtoEnum {
    NONE(0),
    BLOCKED(1),
    REDIRECTED_USER_MAY_PROCEED(2);

    private final int value;

    URLDeviceResponse(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
