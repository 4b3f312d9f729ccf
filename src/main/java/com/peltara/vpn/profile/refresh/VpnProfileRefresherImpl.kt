/*
 * Each refresh builds one Rx Single chain. The first connection-info emission decides whether to
 * skip; that same captured state later decides whether to bounce the connection. An error in the
 * fetch, connect, config or reconnect step ends the chain as the Single's error. The failure
 * manager is touched only right after the connect step.
 */
package com.peltara.vpn.profile.refresh

import com.peltara.app.membership.GroupMembership
import com.peltara.plugin.attsn.vpn.evsaza.profilefailure.ProfileFailureManager
import com.peltara.plugin.attsn.vpn.vpnconfig.VpnConfigTaskExecutor
import com.peltara.vpn.core.VpnConnectionInfo
import com.peltara.vpn.core.VpnConnectionSource
import com.peltara.vpn.core.VpnOperations
import com.peltara.vpn.core.VpnProfileGateway
import com.peltara.vpn.core.VpnState
import com.peltara.vpn.core.VpnErrors
import com.peltara.vpn.sdk.client.api.VpnException
import com.peltara.vpn.api.VpnResult
import org.slf4j.LoggerFactory
import javax.inject.Inject
import rx.Observable
import rx.Single
import rx.functions.Func1

/**
 * Refresh the existing VPN profile.
 *  Logic :
 *  1. Check if a VPN refresh is already in progress. If Yes -> abort
 *  2. Invoke fetch VPN profile API to get a new VPN profile.
 *  3. Establish VPN connection using the new VPN profile.
 *  4. Fetch the VPN config if the VPN feature is enabled.
 *  5. Re-enable VPN connection if the VPN was connecting or connected.
 */
internal class VpnProfileRefresherImpl @Inject constructor(
    private val vpnStateProvider: VpnConnectionSource,
    private val vpnServiceDao: VpnProfileGateway,
    private val vpnConnection: VpnOperations,
    private val vpnConfigTaskExecutor: VpnConfigTaskExecutor,
    private val vpnProfileFailureManager: ProfileFailureManager,
    private val vpnFeatureGroup: GroupMembership
) : VpnProfileRefresher {

    private val logger = LoggerFactory.getLogger(VpnProfileRefresherImpl::class.java)

    override fun refreshVpnProfile(reasonCode: String): Single<VpnResult> {
        logger.debug("SnVpnrefreshVpnProfile")
        // take(1) gives at most one state; toSingle emits an error if connectionInfo completes
        // without emitting.
        return getVpnStateObservable().toSingle().flatMap { vpnState ->
            // If the vpn operation is in progress just early return.
            if (vpnState == VpnState.REFRESHING_VPN_CONNECTION) {
                logger.debug("SnVpnVPN is Already in Refreshing state")
                Single.just(VpnResult.OK)
            } else {
                // Passes null as the second argument to fetchProfile.
                vpnServiceDao.fetchProfile(reasonCode, null)
                    .flatMap { vpnConnection.connect(it) }
                    .doOnSuccess {
                        // Runs only when connect succeeds; it clears the failure flag and then
                        // resets the failure record.
                        vpnProfileFailureManager.setFailureState(false)
                        vpnProfileFailureManager.resetFailure()
                    }
                    .doOnError {
                        // Only auth failures set the flag; doOnError does not consume the error,
                        // so it still reaches the subscriber.
                        if (VpnErrors.isAuthFailure(it)) vpnProfileFailureManager.setFailureState(true)
                    }.flatMap {
                        // The membership check comes after the new profile is connected, so a
                        // non-member still gets the connection but receives a
                        // VPN_FEATURE_NOT_ENABLED error.
                        if (vpnFeatureGroup.isMember) {
                            vpnConfigTaskExecutor.fetchVpnConfig()
                        } else {
                            Single.error(VpnException(VpnResult.VPN_FEATURE_NOT_ENABLED))
                        }
                    }.flatMap {
                        logger.debug("SnVpnvpnState: $vpnState")
                        // Uses the state captured before the refresh. For example, VPN_CONNECTED
                        // at the start leads to a disconnect and reconnect, while any other
                        // starting state returns OK.
                        if (vpnState.isVpnConnectingOrConnected()) {
                            reenableVpn()
                        } else {
                            Single.just(VpnResult.OK)
                        }
                    }
            }
        }
    }

    private fun reenableVpn(): Single<VpnResult> {
        // reconnect is subscribed only after disconnect succeeds; the disconnect result is
        // discarded.
        return vpnConnection.disconnect().flatMap { vpnConnection.reconnect() }
    }

    private fun getVpnStateObservable(): Observable<VpnState> {
        return vpnStateProvider.connectionInfo.take(1).map(VpnStateMapper)
    }

    private fun VpnState.isVpnConnectingOrConnected(): Boolean {
        return this == VpnState.VPN_CONNECTING || this == VpnState.VPN_CONNECTED
    }

    /**
     * Stateless Func1 singleton passed to map, which pulls vpnState out of each VpnConnectionInfo.
     */
    private object VpnStateMapper : Func1<VpnConnectionInfo, VpnState> {
        override fun call(vpnResult: VpnConnectionInfo): VpnState {
            return vpnResult.vpnState
        }
    }
}
