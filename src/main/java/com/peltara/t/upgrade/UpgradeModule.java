package com.peltara.t.upgrade;

import androidx.core.util.Pair;

import com.peltara.component.ApplicationOnCreateListener;

import rx.Observable;
import k.w.b_2;

public class UpgradeModule {

    b_2<Pair<Integer, Integer>> provideSubject() {
        return b_2.x();
    }

    Observable<Void> provideObservable(b_2<Pair<Integer, Integer>> subject) {
        // Drops the version pair; Observable.just(null) is the only way to carry a Void value.
        return subject.e(p -> Observable.just(null));
    }

    public ApplicationOnCreateListener provideUpgradeCheck(UpgradeChecker upgradeChecker) {
        return upgradeChecker;
    }
}
