/*
 * Serves as the flatMap function for DeviceMetadataAggregator.collect: casts each input to
 * Observable, passes it through identity, and returns that same Observable.
 */
package com.peltara.identifier;

import rx.Observable;

import rx.functions.Func1;

public final class ApplyDataFilter implements Func1 {
    public static final ApplyDataFilter INSTANCE = new ApplyDataFilter();

    private ApplyDataFilter() {
    }

    @Override
    public final Object call(Object o) {
        Observable observable = (Observable) o;
        DeviceMetadataAggregator.identity(observable);
        return observable;
    }
}
