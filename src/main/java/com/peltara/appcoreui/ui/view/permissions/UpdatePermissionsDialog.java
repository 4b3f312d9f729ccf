package com.peltara.appcoreui.ui.view.permissions;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.peltara.R;
import com.peltara.appcoreui.ui.view.main.MainActivity;

/**
 * Asks, after an app update, for the location permission the app now needs. Either answer marks
 * the dialog as shown; accepting requests the permission.
 */
public class UpdatePermissionsDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        UpdatePermissionsHelper helper = ((MainActivity) requireActivity()).getUpdatePermissionsHelper();
        return new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.ta_location_permission)
                .setMessage(R.string.ta_vpn_location_permission_desc)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    helper.markUpdateDialogShown();
                    helper.requestPermissions();
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> helper.markUpdateDialogShown())
                .create();
    }
}
