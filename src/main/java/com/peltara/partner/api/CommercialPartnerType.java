package com.peltara.partner.api;

import com.squareup.wire.ProtoEnum;

public enum CommercialPartnerType implements ProtoEnum {
    CUSTOMER(1);

    private final int value;

    CommercialPartnerType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
