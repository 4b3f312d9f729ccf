package com.peltara.messcm.orders;

import com.squareup.wire.ProtoEnum;

public enum TransactionType implements ProtoEnum {
    CREATE(1);

    private final int value;

    TransactionType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
