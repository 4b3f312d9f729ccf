/*
 * Task executor, also notified when the application is created, that fetches the VPN config as a
 * Single.
 */
package com.peltara.plugin.attsn.vpn.vpnconfig

import com.peltara.component.ApplicationOnCreateListener
import com.peltara.task.scheduler.TaskExecutor
import rx.Single

interface VpnConfigTaskExecutor: TaskExecutor, ApplicationOnCreateListener {
    fun fetchVpnConfig(): Single<Unit>
}
