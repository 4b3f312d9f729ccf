/*
 * A switchable location feature whose run() returns a stream typed as Void.
 */
package com.peltara.location.di;

import rx.Observable;

public interface LocationFeature {
    boolean isEnabled();

    Observable<Void> run();
}
