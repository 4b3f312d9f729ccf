/*
 * Dagger bindings that map the profile-failure manager, the task and the timer-task generator
 * interfaces to their implementations. Each binding is marked @Reusable, so Dagger may cache and
 * share the instances.
 */
package com.peltara.plugin.attsn.vpn.evsaza.profilefailure

import dagger.Module
import dagger.Provides
import dagger.Reusable

@Module
class ProfileFailureModule {

    @Provides
    @Reusable
    fun provideProfileFailureManager(impl: ProfileFailureManagerImpl): ProfileFailureManager = impl

    @Provides
    @Reusable
    fun provideVpnProfileFailureTask(impl: VpnProfileFailureTask): VpnProfileFailureTaskContract =
        impl

    @Provides
    @Reusable
    fun provideTimerTaskGenerator(
        impl: VpnProfileFailureTimerTaskGeneratorImpl
    ): VpnProfileFailureTimerTaskGenerator = impl
}
