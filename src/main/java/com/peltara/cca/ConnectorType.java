/*
 * Wire protocol enum of connector kinds; its only constant is written on the wire as the integer
 * 1.
 */
package com.peltara.cca;

import com.squareup.wire.ProtoEnum;

public enum ConnectorType implements ProtoEnum {

    /** Salesforce connector. */
    SALESFORCE(1);

    ConnectorType(int value) {
        this.value = value;
    }

    private final int value;

    @Override
    public int getValue() {
        return value;
    }
}
