package com.peltara.bluffdale.messages.safe_browsing;

import com.squareup.wire.ProtoEnum;

public enum URLUserActionType implements ProtoEnum {
    WARNING_IGNORED(1),
    BACK_TO_SAFETY(2);

    private final int value;

    URLUserActionType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
