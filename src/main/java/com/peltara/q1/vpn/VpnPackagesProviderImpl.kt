/*
 * Builds the list of app packages to exclude from the VPN. The list holds the app's own package
 * plus the policy exclusions whose SDK range contains the device's SDK level. When the VPN
 * settings report restricted mode, the policy statuses set is used; otherwise
 * nonPrivateIpVpnExclusions is used. The result is wrapped in a VpnPackagesConfig through its
 * builder.
 */
package com.peltara.q1.vpn

import android.app.Application
import com.peltara.commons.AndroidCommonsComponent
import com.peltara.app.device.BuildInfo
import com.peltara.components.AndroidComponent
import com.peltara.components.Components
import com.peltara.policy.PolicyManager
import com.peltara.policy.PolicyManagerComponent
import com.peltara.policy.vpn.VpnPackageExclusionsTable.VpnPackageExclusion
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import com.peltara.vpn.VpnConfigSource
import com.peltara.vpn.VpnComponent
import com.peltara.vpn.VpnPackagesConfig
import com.peltara.vpn.VpnSettings

class VpnPackagesProviderImpl(
    private val application: Application,
    private val lookoutVpnConfigProvider: VpnSettings,
    private val policyManager: PolicyManager,
    private val buildWrapper: BuildInfo
) : VpnConfigSource {

    override fun getPackagesConfig(): VpnPackagesConfig {
            // A HashSet is used, so a policy entry naming this app, or one package listed in two
            // entries, appears only once. The order of the final list is not defined.
            val packages = HashSet<String>()
            packages.add(application.packageName)

            val availablePackages  = if (lookoutVpnConfigProvider.isRestricted()) {
                policyManager.statuses
            } else {
                policyManager.nonPrivateIpVpnExclusions
            }

            packages.addAll(
                getPackageNames(
                    vpnPackageExclusions = availablePackages
                )
            )

            LOG.debug(
                "{} Number of Packages to exclude : {}",
                "[VpnPackagesConfigProvider]",
                packages.size
            )
            return VpnPackagesConfig.builder()
                .setExcludedPackages(ArrayList(packages))
                .build()
        }

    fun getPackageNames(vpnPackageExclusions: Set<VpnPackageExclusion>): List<String> {
        return vpnPackageExclusions
            .filter {
                // Both bounds are inclusive. With sdkInt 30, an entry with minSdk 26 and maxSdk 30
                // is kept, while one with maxSdk 29 is dropped.
                buildWrapper.sdkInt >= it.minSdk && buildWrapper.sdkInt <= it.maxSdk
            }.map {
                it.packageName
            }
    }

    /**
     * Resolves all four dependencies from the component registry at construction time.
     */
    constructor() : this(
        Components.from(AndroidComponent::class.java).application(),
        Components.from(VpnComponent::class.java).options,
        Components.from(PolicyManagerComponent::class.java).policyManager(),
        Components.from(AndroidCommonsComponent::class.java).buildWrapper()
    )

    companion object {
        private val LOG: Logger = LoggerFactory.getLogger(VpnPackagesProviderImpl::class.java)
    }
}
