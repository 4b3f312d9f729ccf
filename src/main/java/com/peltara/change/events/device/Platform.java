/*
 * Protobuf enum of device platforms; getValue returns each constant's wire number, with UNKNOWN as
 * 0.
 */
package com.peltara.change.events.device;

import com.squareup.wire.ProtoEnum;

public enum Platform implements ProtoEnum {
    UNKNOWN(0),
    IOS(1),
    ANDROID(2);

    private final int value;

    Platform(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
