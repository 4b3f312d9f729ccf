/*
 * Dagger bindings for fetching the VPN config: the REST client, the task executor, the task
 * generator and the config source. Each binding is marked @Reusable.
 */
package com.peltara.plugin.attsn.vpn.vpnconfig

import com.peltara.component.ApplicationOnCreateListener
import com.peltara.restclient.RestClient
import com.peltara.restclient.RestClientProvider
import com.peltara.vpn.config.VpnConfigSource
import dagger.Module
import dagger.Provides
import dagger.Reusable

@Module
class VpnConfigModule {
    @Provides
    @Reusable
    fun provideRestClient(lookoutRestClientFactory: RestClientProvider): RestClient {
        return lookoutRestClientFactory.client
    }

    @Provides
    @Reusable
    fun provideVpnConfigTask(impl: VpnConfigUpdateTask): VpnConfigTaskExecutor = impl

    @Provides
    @Reusable
    fun provideVpnConfigUpdater(impl: DefaultVpnConfigTaskGenerator): VpnConfigTaskGenerator = impl

    /**
     * Routes ApplicationOnCreateListener to the VpnConfigTaskExecutor binding, which
     * provideVpnConfigTask fills with VpnConfigUpdateTask.
     */
    @Provides
    @Reusable
    fun provideVpnConfigTaskExecutor(vpnConfigTaskExecutor: VpnConfigTaskExecutor): ApplicationOnCreateListener {
        return vpnConfigTaskExecutor
    }

    @Provides
    @Reusable
    fun provideVpnConfigUpdateDao(vpnConfigUpdateDaoImpl: VpnConfigUpdateDaoImpl): VpnConfigSource {
        return vpnConfigUpdateDaoImpl
    }
}
