package com.peltara.app.membership;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import rx.Observable;

/**
 * A standard observable group membership. Follows the same semantics as {@link Observable}
 */
public abstract class ObservableGroup implements GroupMembership {

    /**
     * Every call returns the same given observable, so all callers subscribe to one source.
     */
    public static GroupMembership of(final Observable<Boolean> membership) {
        return new ObservableGroup() {
            @Override
            public Observable<Boolean> getMembership() {
                return membership;
            }
        };
    }

    /**
     * Takes first emission from observable
     */
    @Override
    public boolean isMember() {
        // A zero-second wait means the first value must already be there. Otherwise the
        // TimeoutException, or any interruption or upstream error, becomes IllegalStateException.
        try {
            getMembership()
                    .subscribe()
                    .unsubscribe();

            // the initial value has to be available without waiting
            return getMembership()
                    .first()
                    .toBlocking()
                    .toFuture()
                    .get(0, TimeUnit.SECONDS);
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
            throw new IllegalStateException("The getMembership() observable for "
                    + this.toString() + " did not return an initial value ", e);
        }
    }
}
