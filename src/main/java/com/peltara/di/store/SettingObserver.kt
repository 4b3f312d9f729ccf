package com.peltara.di.store

import com.peltara.di.SettingProvider
import com.peltara.safebrowsing.Consumer
import com.peltara.safebrowsing.OptionsStore
import com.peltara.safebrowsing.Publisher
import com.peltara.safebrowsing.ToggleOptions
import org.slf4j.LoggerFactory
import rx.Observable
import rx.subjects.BehaviorSubject

/**
 * Observes Setting changes and provides those updates through a stream.
 *
 * @param settingListenerManager Existing implementation of
 *  `Publisher<Consumer<ToggleOptions!>>`
 * @param settingStore Existing implementation of `OptionsStore`
 */
class SettingObserver(
    private val settingListenerManager: Publisher<Consumer<ToggleOptions>>,
    private val settingStore: OptionsStore
) : SettingProvider, Consumer<ToggleOptions> {

    private val subject: BehaviorSubject<ToggleOptions> = BehaviorSubject.create()

    /**
     * Registration happens only on the first call, while the subject has no value yet. That keeps
     * this consumer from being published more than once. The stored setting seeds the stream
     * before any change arrives.
     */
    override fun observeSetting(): Observable<ToggleOptions> {
        if (!subject.hasValue()) {
            settingListenerManager.publish(this)
            // To get latest value in new subscriptions.
            subject.onNext(settingStore.get())
        }
        return subject // Observable<ToggleOptions>
    }

    /**
     * Each published setting replaces the subject's current value and reaches every subscriber.
     */
    override fun accept(t: ToggleOptions) {
        logger.debug("[SafeBrowsingSettingObserverImpl] safeBrowsingSetting : $t")
        subject.onNext(t)
    }

    companion object {
        private val logger = LoggerFactory.getLogger(SettingObserver::class.java)
    }
}
