package com.peltara.bluffdale.enums;

import com.squareup.wire.ProtoEnum;

public enum Heuristic implements ProtoEnum {
    HEURISTIC_UNKNOWN(0);

    private final int value;

    Heuristic(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
