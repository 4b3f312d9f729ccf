/*
 * Threat severity levels in rising order, each with the integer getValue reports for encoding,
 * from NONE at 1 up to HIGH at 4.
 */
package com.peltara.change.events.threat;

import com.squareup.wire.ProtoEnum;

/**
 * defines the severity levels of the threat
 */
public enum Severity implements ProtoEnum {
    NONE(1),
    LOW(2),
    MEDIUM(3),
    HIGH(4);

    private final int value;

    private Severity(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
