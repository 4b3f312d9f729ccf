package com.peltara.mtp.org_tenancy;

import com.squareup.wire.ProtoEnum;

public enum OrgPermissions implements ProtoEnum {
    FULL(1);

    private final int value;

    OrgPermissions(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
