package com.peltara.bluffdale.messages.safe_browsing;

import com.squareup.wire.ProtoEnum;

public enum PCPOperatingMode implements ProtoEnum {
    DNS_ONLY(1);

    private final int value;

    PCPOperatingMode(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
