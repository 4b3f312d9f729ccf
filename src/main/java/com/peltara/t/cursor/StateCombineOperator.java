/*
 * Merges a completing stream of Boolean state observables into one observable of their OR.
 * Applying the operator first blocks until the source completes and checks that each inner
 * observable emits during subscription, throwing IllegalArgumentException otherwise. When
 * subscribed, the returned chain subscribes to the source again and recomputes the OR whenever any
 * inner observable emits.
 */
package com.peltara.t.cursor;

import java.util.List;
import java.util.concurrent.Future;

import rx.functions.Func1;

/**
 * Combines 'state' Observables, i.e. Observables that always return a recent value upon subscriptions,
 * into one that emits whether any of them is true.
 */
public class StateCombineOperator implements rx.Observable.Transformer<rx.Observable<Boolean>, Boolean> {

    @Override
    public rx.Observable<Boolean> call(final rx.Observable<rx.Observable<Boolean>> source) {

        requireInitialValues(source);

        return source.toList()
                .flatMap(new Func1<List<rx.Observable<Boolean>>, rx.Observable<Boolean>>() {
                    @Override
                    public rx.Observable<Boolean> call(final List<rx.Observable<Boolean>> observables) {
                       // Example: latest values [false, true] give true; if the first then turns
                       // true, [true, true] gives true again and distinctUntilChanged drops it.
                       return rx.Observable.combineLatest(observables, ArrayIdentityFunc.INSTANCE)
                                .flatMap(new Func1<Object[], rx.Observable<Boolean>>() {
                                    @Override
                                    public rx.Observable<Boolean> call(Object[] booleans) {
                                        return rx.Observable.from(booleans)
                                                .map(new Func1<Object, Boolean>(){
                                                    @Override
                                                    public Boolean call(Object o) {
                                                        return (Boolean) o;
                                                    }
                                                })
                                                .reduce((x, y) -> x || y);
                                    }
                                });
                    }
                })
                .distinctUntilChanged();
    }

    private void requireInitialValues(final rx.Observable<rx.Observable<Boolean>> source) {
        // toList emits one list even for an empty source, so first() always finds a value.
        for(rx.Observable<Boolean> o : source.toList().toBlocking().first()) {
            Future<?> future =  o.first()
                    .toBlocking().toFuture();

            // toFuture subscribes at once, so the future is done only if a value arrived inside
            // that subscribe call.
            if (!future.isDone()) {
                throw new IllegalArgumentException("State observable has to emit an initial value, " +
                        "state observable: " + o);
            }
        }
    }
}
