package com.peltara.bluffdale.enums;

import com.squareup.wire.ProtoEnum;

public enum ScanScope implements ProtoEnum {
    ALL_INSTALLED_APPS_SCHEDULED_SCAN(1);

    private final int value;

    ScanScope(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
