package com.peltara.mtp.device;

import com.squareup.wire.ProtoEnum;

public enum ProfileType implements ProtoEnum {
    UNKNOWN_PROFILE_TYPE(0);

    private final int value;

    ProfileType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
