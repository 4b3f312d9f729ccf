/*
 * Chooses the connection mode that this LuciConfigProvider hands to Luci. The choice depends on
 * the Safe Browsing configuration, the SDK level, the start option and the system private DNS
 * mode. The secondary constructor pulls the SDK helper, the network address provider and the
 * config provider from the registries. getLuciConfig() queries them again on every call, so its
 * result follows later changes in these settings.
 */
package com.peltara.safebrowsing

import com.peltara.androidcommons.util.SdkVersion
import com.peltara.app.AppComponent
import com.peltara.app.network.NetworkAddressProvider
import com.peltara.components.Components
import com.peltara.q1.callback.LuciConfigProvider
import com.peltara.net.Luci
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class SafeBrowsingPropertiesProvider constructor(
        val safeBrowsingMode: Luci.StartOptions,
        private val androidVersionUtils: SdkVersion,
        private val networkInfoProvider: NetworkAddressProvider,
        private val safeBrowsingConfigurationProvider: SafeBrowsingConfigProvider) : LuciConfigProvider {
    companion object {
        private val LOGGER: Logger = LoggerFactory.getLogger(SafeBrowsingPropertiesProvider::class.java);
    }

    constructor(safeBrowsingMode: Luci.StartOptions) : this(
            safeBrowsingMode,
            Components.getComponent(AppComponent::class.java).getSystemUtil(),
            Components.getComponent(AppComponent::class.java).getComponentUtil(),
            Components.getComponent(SafeBrowsingComponent::class.java).getConfigProvider()
    )

    override fun getLuciConfig(): Luci.ConnectionMode {
        // When Safe Browsing is enabled, packets are encrypted whatever the other inputs are.
        if (safeBrowsingConfigurationProvider.isSafeBrowsingEnabled()) {
            LOGGER.info("{} Secure DNS enabled: true", "[SafeBrowsingPropertiesProvider]");
            return Luci.ConnectionMode.ENCRYPT_PACKETS
        }
        LOGGER.info("{} Secure DNS enabled: false", "[SafeBrowsingPropertiesProvider]");
        var connectionMode = Luci.ConnectionMode.NONE

        // The secure DNS flag matters only when the device runs Android Q or later, the start
        // option is DNS-only and private DNS is opportunistic; if any of these fails, the result
        // stays NONE. For example, with Safe Browsing off, all three conditions met and secure DNS
        // off, the result is PLAINTEXT_ONLY.
        if ((androidVersionUtils.isQOrLater) && (safeBrowsingMode == Luci.StartOptions.SAFEBROWSING_MODE_DNS_ONLY)
            && (networkInfoProvider.privateDnsMode == NetworkAddressProvider.PrivateDnsMode.OPPORTUNISTIC)) {
            if (safeBrowsingConfigurationProvider.isSecureDnsEnabled()) {
                connectionMode = Luci.ConnectionMode.ENCRYPT_PACKETS
            } else {
                connectionMode = Luci.ConnectionMode.PLAINTEXT_ONLY
            }
        }
        return connectionMode
    }
}
