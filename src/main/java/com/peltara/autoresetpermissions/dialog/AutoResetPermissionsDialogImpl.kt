/*
 * Builds the auto-reset dialog from an inflated horizontal-button layout, fills in its texts, and
 * shows it through DialogFactory. The controller is kept in a field so either button can dismiss
 * it. The positive button dismisses first and then runs the caller's action, while the negative
 * button only dismisses. Nothing is shown once the activity is finishing.
 */
package com.peltara.autoresetpermissions.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.widget.Button
import android.widget.TextView
import com.peltara.androidcommons.util.SdkVersion
import com.peltara.autoresetpermissions.R
import com.peltara.plugin.ui.common.dialog.DialogFactory
import com.peltara.plugin.ui.common.dialog.DialogInfo

class AutoResetPermissionsDialogImpl(
    private val activity: Activity,
    private val dialogFactory: DialogFactory,
    private val androidVersionUtils: SdkVersion
) : AutoResetPermissionsDialog {

    /**
     * Holds the currently shown dialog; it is null before the first show and after any dismissal.
     */
    private var dialog: DialogFactory.DialogController? = null

    @SuppressLint("InflateParams")
    override fun showDialog(positiveAction: () -> Unit) {

        if (activity.isFinishing) {
            return
        }

        val dialogView = LayoutInflater.from(activity)
            .inflate(R.layout.dialog_horizontal_button_screen, null)

        // The non-null assertions make a layout that lacks any of these ids throw before anything
        // is shown.
        val dialogTitle = dialogView.findViewById<TextView>(R.id.dialog_title)!!
        val dialogMessage = dialogView.findViewById<TextView>(R.id.dialog_message)!!
        val dialogSecondaryMessage = dialogView.findViewById<TextView>(R.id.dialog_secondary_message)!!
        val btnPositiveFix = dialogView.findViewById<Button>(R.id.ok_positive_button)!!
        val btnNegativeSkip = dialogView.findViewById<Button>(R.id.skip_negative_button)!!

        dialogTitle.setText(R.string.auto_reset_permissions_dialog_title)
        dialogMessage.setText(R.string.auto_reset_permissions_dialog_message)

        // Exactly R gets its own secondary text; every other version gets the above-R text.
        if (androidVersionUtils.isR) {
            dialogSecondaryMessage.setText(
                R.string.auto_reset_permissions_dialog_secondary_message_R
            )
        } else {
            dialogSecondaryMessage.setText(
                R.string.auto_reset_permissions_dialog_secondary_message_above_R
            )
        }

        btnPositiveFix.setText(R.string.auto_reset_permissions_dialog_positive_action)
        btnPositiveFix.isAllCaps = true
        btnNegativeSkip.setText(R.string.auto_reset_permissions_dialog_negative_action)
        btnNegativeSkip.isAllCaps = true

        btnPositiveFix.setOnClickListener {
            dismissDialog()
            positiveAction()
        }

        btnNegativeSkip.setOnClickListener {
            dismissDialog()
        }

        val dialogInfo = DialogInfo
            .builder()
            .setView(dialogView)
            .build()
        // A second call overwrites this field, so dismissDialog then acts only on the newest
        // dialog.
        dialog = dialogFactory.createDialog(dialogInfo)
        dialog?.show()
    }

    private fun dismissDialog() {
        dialog?.dismiss()
        dialog = null
    }
}
