/*
 * When the application is created, this subscribes to five streams and forwards each one to the
 * shared SafeBrowsingFeatures object. Three group memberships switch auto-scan, URL reporting and
 * the enabled flag. The upgrade stream sets usage, and each operating-mode emission calls onInit.
 * Every subscription runs and delivers on the background scheduler and logs errors through its own
 * handler. The returned subscriptions are not kept, so each one lasts until its source completes
 * or fails.
 */
package com.peltara.safebrowsing3

import com.peltara.component.ApplicationOnCreateListener
import com.peltara.app.membership.GroupMembership
import com.peltara.safebrowsing.SafeBrowsingFeatures
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import rx.Observable
import rx.Scheduler
import rx.functions.Action1

/**
 * Updates the [SafeBrowsingFeatures] based on the membership group
 */
internal class SafeBrowsingFeaturePublisher(
    private val featureGroup: GroupMembership,
    private val sbVpnGroup: GroupMembership,
    private val pcpEnforcementFeatureGroup: GroupMembership,
    val safeBrowsingFeatureEnabler: SafeBrowsingFeatures,
    private val backgroundScheduler: Scheduler,
    private val onUpgradeObservable: Observable<Boolean>,
    private val pcpOperatingModeObservable: Observable<Void>
) : ApplicationOnCreateListener {

    /**
     * Each call adds another five subscriptions, so calling this twice delivers every change
     * twice.
     */
    override fun onCreate() {
        // distinctUntilChanged drops repeated values, so setAutoScan runs only when membership
        // flips. For example, the sequence true, true, false calls it with true and then false.
        featureGroup.membership
            .distinctUntilChanged()
            .subscribeOn(backgroundScheduler)
            .observeOn(backgroundScheduler)
            .subscribe({ enabled ->
                safeBrowsingFeatureEnabler.setAutoScan(enabled)
            }, SafeBrowsingErrorHandler)

        sbVpnGroup.membership
            .distinctUntilChanged()
            .subscribeOn(backgroundScheduler)
            .observeOn(backgroundScheduler)
            .subscribe({ enabled ->
                safeBrowsingFeatureEnabler.setUrlReporting(enabled)
            }, VpnErrorHandler)

        pcpEnforcementFeatureGroup.membership
            .distinctUntilChanged()
            .subscribeOn(backgroundScheduler)
            .observeOn(backgroundScheduler)
            .subscribe({ enabled ->
                safeBrowsingFeatureEnabler.setEnabled(enabled)
            }, PcpEnforcementErrorHandler)

        // There is no distinctUntilChanged here, so every upgrade emission reaches
        // setUsageEnabled, repeated values included.
        onUpgradeObservable
            .subscribeOn(backgroundScheduler)
            .observeOn(backgroundScheduler)
            .subscribe({
                safeBrowsingFeatureEnabler.setUsageEnabled(it)
            }, UpgradeErrorHandler)

        // The Void payload is ignored, and each emission only triggers onInit.
        pcpOperatingModeObservable
            .subscribeOn(backgroundScheduler)
            .observeOn(backgroundScheduler)
            .subscribe({
                safeBrowsingFeatureEnabler.onInit()
            }, PcpOperatingModeErrorHandler)
    }

    /**
     * The logger lives in the companion object so the nested handler objects can use it, since
     * they have no access to an instance.
     */
    companion object {
        private val LOGGER: Logger = LoggerFactory.getLogger(SafeBrowsingFeaturePublisher::class.java)
    }

    /**
     * Each handler is a stateless singleton that only logs. After an error, its stream stays
     * terminated and is not resubscribed, while the other subscriptions keep running.
     */
    private object SafeBrowsingErrorHandler : Action1<Throwable> {
        override fun call(t: Throwable) {
            LOGGER.error(
                "[SafeBrowsingFeaturePublisher] Error while observing for SafeBrowsing feature changes",
                t
            )
        }
    }

    private object VpnErrorHandler : Action1<Throwable> {
        override fun call(t: Throwable) {
            LOGGER.error(
                "[SafeBrowsingFeaturePublisher] Error while observing for SafeBrowsing VPn feature changes",
                t
            )
        }
    }

    private object PcpEnforcementErrorHandler : Action1<Throwable> {
        override fun call(t: Throwable) {
            LOGGER.error(
                "[SafeBrowsingFeaturePublisher] Error while observing for PcpEnforcement group feature changes",
                t
            )
        }
    }

    private object UpgradeErrorHandler : Action1<Throwable> {
        override fun call(t: Throwable) {
            LOGGER.error(
                "[SafeBrowsingFeaturePublisher] Error while observing on upgrade changes",
                t
            )
        }
    }

    private object PcpOperatingModeErrorHandler : Action1<Throwable> {
        override fun call(t: Throwable) {
            LOGGER.error(
                "[SafeBrowsingFeaturePublisher] Error while observing pcp operating mode changes",
                t
            )
        }
    }
}
