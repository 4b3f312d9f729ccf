/*
 * Wire protocol enum of session actions, where BLOCK is encoded on the wire as 1 and ALLOW as 2.
 */
package com.peltara.cca;

import com.squareup.wire.ProtoEnum;

public enum SessionAction implements ProtoEnum {
    BLOCK(1),
    ALLOW(2);

    private final int value;

    SessionAction(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
