package com.peltara.flags;

import rx.Observable;

/**
 * All three methods make the same Observable.just(false) call, so each flag is set on its own line and
 * changing one leaves the other two as they are.
 */
public class FlagsModule {

    Observable<Boolean> flagOne() {
        return Observable.just(false);
    }

    Observable<Boolean> flagTwo() {
        return Observable.just(false);
    }

    Observable<Boolean> flagThree() {
        return Observable.just(false);
    }
}
