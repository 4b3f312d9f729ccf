package com.peltara.y0.n.analytics;

import rx.Observable;
import rx.functions.Func1;

/**
 * Stateless singleton. a() hands its argument back unchanged, typed as raw Observable.
 */
public final class NonNullObservableFunc implements Func1 {
    public static final NonNullObservableFunc INSTANCE = new NonNullObservableFunc();

    private NonNullObservableFunc() {}

    @Override
    public final Object call(Object param) {
        // Any argument that isn't an Observable fails here with ClassCastException.
        return CompositeAttributes.passThrough((Observable) param);
    }
}
