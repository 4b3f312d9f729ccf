/*
 * Fetches the VPN config over REST and applies its exclusion list. When that list changes
 * something, it restarts an active VPN connection. observeResult chains the request, the status
 * check, the parsing and the reconnect step into one Single, so nothing runs until that Single is
 * subscribed.
 */
package com.peltara.plugin.attsn.vpn.vpnconfig

import com.google.gson.JsonSyntaxException
import com.google.gson.Gson
import com.peltara.restclient.LookoutRestRequest
import com.peltara.restclient.RestClient
import com.peltara.restclient.RestException
import com.peltara.restclient.RestResponse
import com.peltara.restclient.RetryPolicy
import com.peltara.restclient.loadshed.LoadShedException
import org.slf4j.Logger
import com.peltara.vpn.core.VpnConnectionSource
import com.peltara.vpn.core.VpnOperations
import com.peltara.vpn.core.VpnState
import com.peltara.vpn.api.VpnResult
import com.peltara.vpn.api.VpnStatus
import com.peltara.vpn.config.VpnConfig
import com.peltara.vpn.config.VpnConfigSource
import com.peltara.vpn.di.ExclusionListStore
import rx.Observable
import rx.Single
import java.util.concurrent.Callable

/**
 * Service responsible for fetch latest {VpnConfig} from VpnConfig endpoint
 * and save it in the [ExclusionListStore]
 */
class VpnConfigUpdateDaoImpl(
    private val restClient: RestClient,
    private val vpnProfileManager: ExclusionListStore,
    private val vpnStateProvider: VpnConnectionSource,
    private val vpnConnection: VpnOperations,
    private val gson: Gson,
    private val logger: Logger
) : VpnConfigSource {
    private val queryParams = hashMapOf("provider" to "att_smart_network")
    private val requestHeaders = hashMapOf("Accept" to "application/lko.vpnprofile.client.v1+json")

    /**
     * Non-200 responses and failed requests surface as a VpnConfigRequestException. The Single
     * emits VpnResult.OK when nothing changed or when no connection was active.
     */
    override fun observeResult(): Single<VpnResult> {
        return executeVpnConfigRequest()
            .flatMap { response ->
                if (response.statusCode == 200) {
                    parseVpnConfigResponseBody(response)
                } else {
                    Observable.error(
                        VpnConfigRequestException(
                            VpnStatus.ErrorState.GENERIC,
                            "fetch vpn config failed, response= $response"
                        )
                    )
                }
            }
            .flatMap { configUpdated ->
                if (configUpdated) waitForVpnConnection() else Observable.just(VpnResult.OK)
            }
            .toSingle()
    }

    private fun executeVpnConfigRequest(): Observable<RestResponse> {
        // The request is built lazily on subscription, using the shared headers, query parameters
        // and retry policy.
        return Observable.fromCallable(Callable {
            LookoutRestRequest.ServiceRequestBuilder("vpn_profile_config").apply {
                headers(requestHeaders)
                queryParams(queryParams)
                retryPolicy(RETRY_POLICY)
            }.build()
        }).flatMap { request ->
            try {
                // The REST call runs synchronously inside flatMap. Only RestException and
                // LoadShedException are mapped to REST_REQUEST_FAILED; any other exception reaches
                // the stream as an error unchanged.
                Observable.just(restClient.execute(request, 45000))
            } catch (e: RestException) {
                Observable.error(
                    VpnConfigRequestException(
                        VpnStatus.ErrorState.REST_REQUEST_FAILED, e.message, e
                    )
                )
            } catch (e: LoadShedException) {
                Observable.error(
                    VpnConfigRequestException(
                        VpnStatus.ErrorState.REST_REQUEST_FAILED, e.message, e
                    )
                )
            }
        }
    }

    private fun waitForVpnConnection(): Observable<VpnResult> {
        // Reads only the current connection info and restarts the VPN only if it is connecting or
        // connected. With no active connection the filter passes nothing on, so defaultIfEmpty
        // yields OK.
        return vpnStateProvider.connectionInfo
            .take(1)
            .filter {
                it.vpnState == VpnState.VPN_CONNECTING || it.vpnState == VpnState.VPN_CONNECTED
            }.flatMap {
                // Disconnect must finish before reconnect is subscribed, so the two never overlap.
                vpnConnection.disconnect().toObservable().flatMap {
                    vpnConnection.reconnect().toObservable()
                }
            }.defaultIfEmpty(VpnResult.OK)
    }

    private fun parseVpnConfigResponseBody(response: RestResponse): Observable<Boolean> {
        return try {
            val responseBody = response.body
            logger.debug("fetch vpn config response json= $responseBody")
            val vpnConfig = gson.fromJson(String(responseBody), VpnConfig::class.java)
            // The flag that updateExclusionAppsIfNeeded returns decides, in observeResult, whether
            // the VPN restarts.
            Observable.just(vpnProfileManager.updateExclusionAppsIfNeeded(vpnConfig))
        } catch (e: JsonSyntaxException) {
            Observable.error(RuntimeException("Gson could not parse VpnConfig response :$response", e))
        }
    }

    private companion object {
        /**
         * Shared by every request built in executeVpnConfigRequest.
         */
        private val RETRY_POLICY = RetryPolicy(
            45000, 4, 1.0f
        )
    }
}
