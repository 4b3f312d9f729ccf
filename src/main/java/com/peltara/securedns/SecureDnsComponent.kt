/*
 * Component that exposes the secure DNS session, its session info provider and its refresh task.
 */
package com.peltara.securedns

import com.peltara.components.ApplicationProvider

interface SecureDnsComponent : ApplicationProvider {
    fun getSecureDnsSession(): SecureDnsSession

    fun getSessionInfoProvider(): SessionInfoProvider

    fun getRefreshTask(): RefreshSessionTask
}
