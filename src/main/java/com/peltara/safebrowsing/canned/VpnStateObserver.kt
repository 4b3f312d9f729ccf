/*
 * Exposes VPN state as a cached stream. The first call to getVpnStateObservable registers this
 * object as a listener and seeds the BehaviorSubject with the provider's current value. Later
 * listener callbacks push new states, and every subscriber gets the latest one immediately.
 */
package com.peltara.safebrowsing.canned

import com.peltara.safebrowsing3.VpnStateSource
import org.slf4j.LoggerFactory
import com.peltara.vpn.NetworksPublisherProvider
import com.peltara.vpn.VpnState
import com.peltara.vpn.VpnStateListener
import com.peltara.vpn.VpnStateListenerRegistry
import rx.Observable
import rx.subjects.BehaviorSubject

internal class VpnStateObserver(
    private val vpnStateDao: NetworksPublisherProvider,
    private val vpnStateListenerManager: VpnStateListenerRegistry
) : VpnStateSource, VpnStateListener {

    private val LOGGER = LoggerFactory.getLogger(VpnStateObserver::class.java)
    private val vpnStateSubject = BehaviorSubject.create<VpnState>()

    override fun onVpnStateChanged(vpnState: VpnState) {
        LOGGER.debug("[VpnStateObserverImpl] on vpn state updated : $vpnState")
        vpnStateSubject.onNext(vpnState)
    }

    override fun getVpnStateObservable(): Observable<VpnState> {
        // The hasValue check makes listener registration and seeding happen once, because any
        // later call finds a value already present and skips this block.
        if (!vpnStateSubject.hasValue()) {
            vpnStateListenerManager.addListener(this)
            vpnStateSubject.onNext(vpnStateDao.getPublisher())
        }
        return vpnStateSubject
    }
}
