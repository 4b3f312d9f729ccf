/*
 * Component interface through which the Safe Browsing code obtains its collaborators from the
 * Components registry. SafeBrowsingCore and SafeBrowsingPropertiesProvider both fetch it with
 * Components.getComponent. It extends ApplicationProvider, and each getter returns one
 * collaborator. getDatabase() and getTaskFactory() are nullable, so their callers must handle a
 * missing value.
 */
package com.peltara.safebrowsing

import com.peltara.components.ApplicationProvider
import com.peltara.dns.pcp.transport.PcpTransport
import com.peltara.safebrowsing.listener.SafeBrowsingCounter
import com.peltara.safebrowsingcore.internal.SafeBrowsingUsageInitializer

interface SafeBrowsingComponent: ApplicationProvider {
    fun getUsageInitializer(): SafeBrowsingUsageInitializer
    fun getSafeBrowsingHelper(): OptionsStore
    fun getResultSink(): ResultListener
    fun getDetectorComponent(): PcpTransport
    fun getSchemeHandler(): SafeBrowsingCounter
    fun getEnabledProvider(): BooleanProvider
    fun getStatusProvider(): ReputationLookup
    fun getCacheProvider(): CacheProvider
    fun getRequestMonitor(): Assertions
    fun getNetworkConfig(): HostListProvider
    fun getSettings(): Settings
    fun getInstallId(): StringProvider
    fun getDatabase(): SafeBrowsingStore?
    fun getConfigProvider(): SafeBrowsingConfigProvider
    fun getTaskFactory(): RequestFilter?
}
