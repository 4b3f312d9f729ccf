package com.peltara.q1.vpn

import android.app.Application
import android.content.Intent
import com.peltara.app.notification.ExplicitIntentFactory
import com.peltara.components.ApplicationProvider
import com.peltara.components.Components
import com.peltara.vpn.ServiceController
import com.peltara.vpn.VpnAppInfo
import com.peltara.vpn.VpnComponent
import org.slf4j.LoggerFactory

/**
 * Starts and stops the safe-browsing VpnService. Its package and class come from the VPN app info
 * (path = package, version = class), as in VpnPermissionRequester.bindVpnService.
 */
class VpnServiceImpl internal constructor(
    private val application: Application,
    private val serviceInfo: VpnAppInfo,
    private val intentFactory: ExplicitIntentFactory
) : ServiceController {

    private val logger = LoggerFactory.getLogger(VpnServiceImpl::class.java)

    @Volatile
    private var enabled = false

    override fun start() {
        logger.debug("[vpn-service] starting service")
        application.startService(serviceIntent())
    }

    /** Enabling starts the service, disabling stops it; a repeated value does nothing. */
    override fun setEnabled(value: Boolean) {
        if (enabled == value) {
            return
        }
        enabled = value
        if (value) start() else stop()
    }

    override fun stop() {
        logger.debug("[vpn-service] stopping service")
        application.stopService(serviceIntent())
    }

    private fun serviceIntent(): Intent =
        intentFactory.create().setClassName(serviceInfo.path, serviceInfo.version)

    companion object {
        @Volatile
        private var instance: VpnServiceImpl? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): VpnServiceImpl {
            return instance ?: run {
                val application = Components.getComponent(ApplicationProvider::class.java).getApplication()
                VpnServiceImpl(
                    application,
                    Components.getComponent(VpnComponent::class.java).getAppInfo(),
                    ExplicitIntentFactory(application)
                ).also { instance = it }
            }
        }
    }
}
