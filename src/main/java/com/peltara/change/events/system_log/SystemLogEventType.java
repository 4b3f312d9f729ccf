package com.peltara.change.events.system_log;

import com.squareup.wire.ProtoEnum;

public enum SystemLogEventType implements ProtoEnum {
    SSO_ERROR(1);

    private final int value;

    SystemLogEventType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
