/*
 * Protobuf enum of device protection states whose wire numbers, returned by getValue, run 1 to 3
 * with no zero.
 */
package com.peltara.change.events.device;

import com.squareup.wire.ProtoEnum;

public enum ProtectionStatus implements ProtoEnum {
    PROTECTED(1),
    DISCONNECTED(2),
    UNINSTALLED(3);

    private final int value;

    ProtectionStatus(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
