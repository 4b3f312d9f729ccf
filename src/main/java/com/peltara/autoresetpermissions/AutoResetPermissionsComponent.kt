/*
 * Extends ApplicationProvider and exposes getters for an AutoResetPermissionsChecker and an
 * AutoResetNotifier, so other code can fetch both from one component.
 */
package com.peltara.autoresetpermissions

import com.peltara.autoresetpermissions.core.AutoResetPermissionsChecker
import com.peltara.autoresetpermissions.notification.AutoResetNotifier
import com.peltara.components.ApplicationProvider

interface AutoResetPermissionsComponent : ApplicationProvider {
    fun getAlarmComponent(): AutoResetPermissionsChecker
    fun getPermissionsComponent(): AutoResetNotifier
}
