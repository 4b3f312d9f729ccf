/*
 * Membership is fixed at construction: of() captures a boolean, and the observable emits that
 * value to each subscriber and then never completes.
 */
package com.peltara.app.membership;

import rx.Observable;

/**
 * A static group membership
 */
public abstract class InvariantGroup implements GroupMembership {

    public static GroupMembership of(final boolean value) {
        return new InvariantGroup() {
            @Override
            public boolean isMember() {
                return value;
            }
        };
    }

    @Override
    public String toString() {
        return "InvariantGroup: " + isMember();
    }

    @Override
    public Observable<Boolean> getMembership() {
        // defer reads isMember() at subscribe time, and concatWith(never) keeps the stream open,
        // so subscribers never receive onCompleted.
        return Observable
                .defer(() -> Observable.just(isMember()))
                .concatWith(Observable.never());
    }
}
