/*
 * Keeps the profile-failure flag in a BehaviorSubject that starts as false, and emits a signal on
 * one of two PublishSubjects when a failure is dismissed or reset.
 */
package com.peltara.plugin.attsn.vpn.evsaza.profilefailure

import rx.subjects.BehaviorSubject
import rx.subjects.PublishSubject

class ProfileFailureManagerImpl : ProfileFailureManager {
    /**
     * A BehaviorSubject replays its latest value, so a later subscriber sees the current flag at
     * once.
     */
    private val failureState: BehaviorSubject<Boolean> = BehaviorSubject.create(false)
    private val resetSignal: PublishSubject<Unit> = PublishSubject.create()
    private val dismissSignal: PublishSubject<Unit> = PublishSubject.create()

    override fun setFailureState(isFailed: Boolean) {
        failureState.onNext(isFailed)
    }

    override fun dismissFailure() {
        dismissSignal.onNext(null)
    }

    override fun resetFailure() {
        resetSignal.onNext(null)
    }
}
