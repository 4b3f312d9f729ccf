/*
 * Turns a publisher-based listener registry into an Rx stream of PausedReason values. The first
 * call to observePausedReason registers this object with the publisher and seeds the subject with
 * NONE. Later calls return the same subject, which replays its latest value to each new
 * subscriber. accept pushes each published change into it.
 */
package com.peltara.di.store

import com.peltara.di.PausedReasonProvider
import com.peltara.safebrowsing.Consumer
import com.peltara.safebrowsing.PausedReason
import com.peltara.safebrowsing.Publisher
import org.slf4j.LoggerFactory
import rx.Observable
import rx.subjects.BehaviorSubject

/**
 * Observers PausedReason changes and provides those updates through a stream.
 *
 * @param pausedReasonListenerManager Existing implementation of
 *              Publisher<Consumer<PausedReason>>
 */
class PausedReasonObserver(
    private val pausedReasonListenerManager: Publisher<Consumer<PausedReason>>
) : PausedReasonProvider, Consumer<PausedReason> {

    companion object {
        private val logger = LoggerFactory.getLogger(PausedReasonObserver::class.java)
    }

    private val statusSubject = BehaviorSubject.create<PausedReason>()

    override fun observePausedReason(): Observable<PausedReason> {
        // hasValue doubles as the registration flag, so the publisher receives this consumer only
        // once.
        if (!statusSubject.hasValue()) {
            pausedReasonListenerManager.publish(this)
            statusSubject.onNext(PausedReason.NONE)
        }
        return statusSubject
    }

    override fun accept(t: PausedReason) {
        logger.debug("[SafeBrowsingPausedReasonObserverImpl] safeBrowsingPausedReason : $t")
        statusSubject.onNext(t)
    }
}
