package com.peltara.di.store

import com.peltara.di.UrlStatsProvider
import com.peltara.safebrowsing.Consumer
import com.peltara.safebrowsing.Publisher
import com.peltara.safebrowsing.UrlStatsStore
import org.slf4j.LoggerFactory
import rx.Observable
import rx.subjects.BehaviorSubject

/**
 * Observers UrlStats changes and provides those updates through a stream.
 *
 * @param urlStatsListenerManager Existing implementation of
 * `Publisher<Consumer<Map<String, Long>>>`
 * @param urlStats Existing implementation of `UrlStatsStore`
 */
class UrlStatsObserver(
    private val urlStatsListenerManager: Publisher<Consumer<Map<String, Long>>>,
    private val urlStats: UrlStatsStore
) : UrlStatsProvider, Consumer<Map<String, Long>> {

    companion object {
        private val logger = LoggerFactory.getLogger(UrlStatsObserver::class.java)
    }

    private val subject = BehaviorSubject.create<Map<String, Long>>()

    /**
     * Registers with the publisher only once, and seeds the subject from the current stats.
     */
    override fun observeUrlStats(): Observable<Map<String, Long>> {
        if (!subject.hasValue()) {
            urlStatsListenerManager.publish(this)
            // To get latest value in new subscriptions.
            subject.onNext(urlStats.statistics)
        }
        // A slow subscriber receives only the newest stats map. Intermediate maps are dropped.
        return subject.onBackpressureLatest()
    }

    override fun accept(t: Map<String, Long>) {
        logger.debug("[SafeBrowsingUrlStatsObserverImpl] onUrlStatsUpdated : $t")
        subject.onNext(t)
    }
}
