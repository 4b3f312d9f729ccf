/*
 * Turns a listener-based VPN permission request into an rx Single<Boolean>. Each subscription
 * starts a request on the controller and then waits for a state other than PermissionRequested. It
 * emits true only for PermissionGranted and false for any other final state. When the subscriber
 * unsubscribes, the controller is unbound.
 */
package com.peltara.safebrowsing.canned

import com.peltara.safebrowsing3.VpnPermissionRequester
import org.slf4j.LoggerFactory
import com.peltara.vpn.PermissionState
import com.peltara.vpn.VpnPermissionListener
import com.peltara.q1.vpn.VpnPermissionRequester as VpnPermissionRequestController
import rx.Single
import rx.SingleSubscriber
import rx.subscriptions.Subscriptions

internal class VpnPermissionRequestHelper(
    private val vpnPermissionRequestController: VpnPermissionRequestController
) : VpnPermissionRequester {

    private val LOGGER = LoggerFactory.getLogger(VpnPermissionRequestHelper::class.java)

    override fun requestPermission(isUserLoggedIn: Boolean): Single<Boolean> {
        // The Single is deferred, so nothing is requested until subscribe, and each subscriber
        // triggers its own controller request.
        return Single.create<Boolean> { singleSubscriber: SingleSubscriber<in Boolean> ->
            vpnPermissionRequestController.requestPermission(isUserLoggedIn, object : VpnPermissionListener {
                override fun onPermissionStateChanged(vpnPermissionState: PermissionState) {
                    LOGGER.debug("[VpnPermissionRequestHelper] on vpn permission updated : $vpnPermissionState")
                    // PermissionRequested is an intermediate state, so it is skipped and the
                    // Single keeps waiting for a final answer.
                    if (vpnPermissionState != PermissionState.PermissionRequested) {
                        val permissionRequestState =
                            vpnPermissionState == PermissionState.PermissionGranted
                        singleSubscriber.onSuccess(permissionRequestState)
                    }
                }
            })
            // This runs when the subscriber unsubscribes and unbinds the controller used for this
            // request.
            singleSubscriber.add(Subscriptions.create {
                vpnPermissionRequestController.unbind()
            })
        }
    }

}
