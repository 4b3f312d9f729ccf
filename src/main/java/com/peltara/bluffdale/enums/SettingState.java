package com.peltara.bluffdale.enums;

import com.squareup.wire.ProtoEnum;

public enum SettingState implements ProtoEnum {
    STATE_UNKNOWN(0);

    private final int value;

    SettingState(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
