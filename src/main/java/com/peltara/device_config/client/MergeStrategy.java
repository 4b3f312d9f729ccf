package com.peltara.device_config.client;

import com.squareup.wire.ProtoEnum;

public enum MergeStrategy implements ProtoEnum {
    MERGE_STRATEGRY_NOT_SET(0);

    private final int value;

    MergeStrategy(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
