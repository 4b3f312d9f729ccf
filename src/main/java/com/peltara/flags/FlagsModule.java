package com.peltara.flags;

import rx.Observable;

/**
 * All three methods make the same Observable.e(false) call, so each flag is set on its own line and
 * changing one leaves the other two as they are.
 */
public class FlagsModule {

    Observable<Boolean> flagOne() {
        return Observable.e(false);
    }

    Observable<Boolean> flagTwo() {
        return Observable.e(false);
    }

    Observable<Boolean> flagThree() {
        return Observable.e(false);
    }
}
