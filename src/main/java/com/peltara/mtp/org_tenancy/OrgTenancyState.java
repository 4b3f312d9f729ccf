package com.peltara.mtp.org_tenancy;

import com.squareup.wire.ProtoEnum;

public enum OrgTenancyState implements ProtoEnum {
    ACTIVE(1);

    private final int value;

    OrgTenancyState(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
