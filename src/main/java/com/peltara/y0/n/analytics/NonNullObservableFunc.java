package com.peltara.y0.n.analytics;

import k.f_2;
import k.p.p;

/**
 * Stateless singleton. a() hands its argument back unchanged, typed as raw f_2.
 */
public final class NonNullObservableFunc implements p {
    public static final NonNullObservableFunc INSTANCE = new NonNullObservableFunc();

    private NonNullObservableFunc() {}

    @Override
    public final Object a(Object param) {
        // Any argument that isn't an f_2 fails here with ClassCastException.
        return CompositeAttributes.passThrough((f_2) param);
    }
}
