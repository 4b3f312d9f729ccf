/*
 * Shows the auto-reset dialog only when the checker reports that auto-reset handling is required,
 * and wires the dialog's positive action to open system settings for the given activity. When the
 * requirement is false, nothing is shown or logged.
 */
package com.peltara.autoresetpermissions.controller

import android.app.Activity
import com.peltara.autoresetpermissions.core.AutoResetPermissionsChecker
import com.peltara.autoresetpermissions.dialog.AutoResetPermissionsDialog
import com.peltara.plugin.ui.common.navigation.SystemSettingsNavigator
import org.slf4j.Logger
import org.slf4j.LoggerFactory

open class DisableAutoResetPresenter(
    private val systemSettings: AutoResetPermissionsChecker,
    private val autoResetPermissionsDialog: AutoResetPermissionsDialog,
    private val systemSettingsNavigator: SystemSettingsNavigator
) : AutoResetController {

    private val logger: Logger = LoggerFactory.getLogger(DisableAutoResetPresenter::class.java)

    open fun showDisableDialog(activity: Activity) {
        if (systemSettings.isAutoResetRequired()) {
            // The lambda runs later, from the positive button, so the navigation is logged only
            // then, while the next log line is written at once.
            autoResetPermissionsDialog.showDialog {
                systemSettingsNavigator.navigateToSettings(activity)
                logger.debug("Navigate to Auto-Reset settings page called.")
            }
            logger.debug("DisableAutoResetDialog called.")
        }
    }
}
