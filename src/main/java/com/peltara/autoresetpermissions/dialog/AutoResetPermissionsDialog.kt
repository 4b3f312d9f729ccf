/*
 * Dialog contract whose showDialog receives the callback for the positive choice.
 */
package com.peltara.autoresetpermissions.dialog

interface AutoResetPermissionsDialog {
    fun showDialog(positiveAction: () -> Unit)
}
