package com.peltara.app.membership;

import rx.Observable;

/**
 * isMember() is a synchronous snapshot, while getMembership() reports the state over time.
 */
public interface GroupMembership {

    /**
     * @return a snapshot of current membership
     */
    boolean isMember();


    /**
     * @return an {@link Observable} emitting membership state as a {@link Boolean} value.
     */
    Observable<Boolean> getMembership();

}
