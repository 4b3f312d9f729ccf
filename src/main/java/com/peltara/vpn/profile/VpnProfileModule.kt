/*
 * Dagger module for VPN profile refresh. It binds the evsaza command to its
 * VpnProfileCommandBuilder and exposes VpnProfileRefresherImpl under the VpnProfileRefresher
 * interface.
 */
package com.peltara.vpn.profile

import com.peltara.evsaza.Command
import com.peltara.evsaza.di.CommandWithBuilder
import com.peltara.vpn.profile.refresh.VpnProfileCommandBuilder
import com.peltara.vpn.profile.refresh.VpnProfileRefresher
import com.peltara.vpn.profile.refresh.VpnProfileRefresherImpl
import dagger.Module
import dagger.Provides

@Module
internal class VpnProfileModule {

    /**
     * Registers the builder for the "vpnprofile" / "update_profile" evsaza command.
     */
    @Provides
    fun provideProfileCommand(
        vpnProfileCommandBuilder: VpnProfileCommandBuilder
    ): CommandWithBuilder = CommandWithBuilder(
        Command("vpnprofile", "update_profile"), vpnProfileCommandBuilder
    )

    @Provides
    fun provideVpnProfileCommandBuilder(
        impl: VpnProfileRefresherImpl
    ): VpnProfileRefresher = impl
}
