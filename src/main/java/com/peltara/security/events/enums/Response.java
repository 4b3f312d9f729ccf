package com.peltara.security.events.enums;

import com.squareup.wire.ProtoEnum;

public enum Response implements ProtoEnum {
    NO_ACTION(0),
    MONITOR(1),
    ALERT(2),
    QUARANTINE(3),
    REMOVE(4),
    UPDATE(5),
    IGNORE(6),
    UNIGNORE(7),
    IGNORED_SCAN(8),
    NO_ASSESSMENT(9);

    private final int value;

    Response(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
