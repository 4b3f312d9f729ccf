/*
 * Creates the PublishSubject that UpgradeChecker feeds, exposes it as an Observable<Void> emitting
 * null per version change, and binds the checker as an ApplicationOnCreateListener.
 */
package com.peltara.t.upgrade;

import androidx.core.util.Pair;

import com.peltara.component.ApplicationOnCreateListener;

import rx.Observable;
import rx.subjects.PublishSubject;

public class UpgradeModule {

    PublishSubject<Pair<Integer, Integer>> provideSubject() {
        return PublishSubject.create();
    }

    Observable<Void> provideObservable(PublishSubject<Pair<Integer, Integer>> subject) {
        // flatMap to just(null) drops the version pair, so subscribers learn only that a change
        // occurred.
        return subject.flatMap(p -> Observable.just(null));
    }

    public ApplicationOnCreateListener provideUpgradeCheck(UpgradeChecker upgradeChecker) {
        return upgradeChecker;
    }
}
