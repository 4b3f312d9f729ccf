package com.peltara.networksecurity.factory.converter;

import com.peltara.networksecurity.provider.TrustType;

import e.a.a.i.a_2;

public class TrustTypeConverter implements a_2<TrustType, String> {
    @Override
    public TrustType a(String serialized) {
        try {
            // Unknown names become TRUST_TYPE_NONE, so renaming a constant turns stored values
            // into that default.
            return TrustType.valueOf(serialized);
        } catch (IllegalArgumentException e) {
            return TrustType.TRUST_TYPE_NONE;
        }
    }

    @Override
    public String a(TrustType value) {
        return value.name();
    }
}
