package com.peltara.cds;

import com.squareup.wire.ProtoEnum;

public enum DynamoDBChangeType implements ProtoEnum {
    DYNAMODB_CHANGE_TYPE_UNKNOWN(0);

    private final int value;

    DynamoDBChangeType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
