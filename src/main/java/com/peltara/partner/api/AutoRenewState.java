package com.peltara.partner.api;

import com.squareup.wire.ProtoEnum;

/**
 * Whether auto-renew is on, off or unspecified.
 */
public enum AutoRenewState implements ProtoEnum {
    /** Auto renew is on. */
    ON(1),

    /** Auto renew is off. */
    OFF(2),

    /** Auto renew is Open, unspecified whether its on or off. */
    OPEN(3);

    private final int value;

    /**
     * Values 1 to 3 are the protobuf wire numbers; changing them breaks decoding of already
     * encoded messages. No constant has value 0.
     */
    private AutoRenewState(int value) {
        this.value = value;
    }

    /** Return the constant's value. */
    @Override public int getValue() {
        return value;
    }
}
