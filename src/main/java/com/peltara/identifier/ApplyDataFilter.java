package com.peltara.identifier;

import k.f_2;

import k.p.p;

public final class ApplyDataFilter implements p {
    public static final ApplyDataFilter INSTANCE = new ApplyDataFilter();

    private ApplyDataFilter() {
    }

    @Override
    public final Object a(Object o) {
        // Throws ClassCastException for other types. identity returns its argument, so the input
        // comes back unchanged.
        f_2 observable = (f_2) o;
        DeviceMetadataAggregator.identity(observable);
        return observable;
    }
}
