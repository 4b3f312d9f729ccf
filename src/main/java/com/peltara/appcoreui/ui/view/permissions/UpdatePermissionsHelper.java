package com.peltara.appcoreui.ui.view.permissions;

import android.content.SharedPreferences;

import com.peltara.permission.inject.PermissionHandler;
import com.peltara.plugin.location.internal.DeviceCheckinController;
import com.peltara.plugin.notifications.NotificationController;

/**
 * Provides helper methods to trigger and maintain the permission update UI
 */
public class UpdatePermissionsHelper {

    private final SharedPreferences preferences;
    private final PermissionHandler presenter;
    private final NotificationController notificationManager;
    private final PermissionHandler.PermissionHost presenterBuilder;

    /**
     * Keys in the given preferences. A missing flag reads as false, so renaming either key makes
     * earlier stored values read as false.
     */
    private static final String PREF_UPDATE_NEEDED = "UpdatePermissionsNeededDialogShown";
    private static final String PREF_UPDATE_NOTIFICATION_SHOWN = "UpdatePermissionNeededNotificationShown";

    public UpdatePermissionsHelper(final PermissionHandler presenter, final PermissionHandler.PermissionHost presenterBuilder,
                            final SharedPreferences preferences, final NotificationController notificationManager) {
        this.presenter = presenter;
        this.presenterBuilder = presenterBuilder;
        this.preferences = preferences;
        this.notificationManager = notificationManager;
    }

    private boolean isUpdateDialogShown() {
        return this.preferences.getBoolean(PREF_UPDATE_NEEDED, false);
    }

    private boolean isUpdateNotificationShown() {
        return this.preferences.getBoolean(PREF_UPDATE_NOTIFICATION_SHOWN, false);
    }

    /**
     * Creates permission update dialog to show if it should be shown
     *
     * @return update permission dialog or null if no dialog needs to be shown
     */
    public androidx.fragment.app.DialogFragment createUpdateDialog() {
        // A dialog is offered only after the notification flag is set and until the dialog flag is
        // set. Creating it does not set the flag, so every call returns a new dialog until
        // markUpdateDialogShown is called.
        if (isUpdateNotificationShown() && !isUpdateDialogShown()) {
            androidx.fragment.app.DialogFragment updatePermissionsDialog = new UpdatePermissionsDialog();
            updatePermissionsDialog.setCancelable(false);
            return updatePermissionsDialog;
        }
        return null;
    }

    /**
     * Cancels the local permission update notification
     */
    public void cancelUpdateNotification() {
        this.notificationManager.cancel("UpdatePermissionsIfNeededAfterUpgrade.PERMISSIONS_UPDATE_NEEDED");
    }

    /**
     * Requests the location permissions
     */
    public void requestPermissions() {
        presenter.requestPermissions2(presenterBuilder, DeviceCheckinController.LOCATION_PERMISSIONS);
    }

    /**
     * Save flag in shared preferences indicating that dialog has been shown
     */
    public void markUpdateDialogShown() {
        // apply() updates the in-memory value at once and writes to disk later, so
        // createUpdateDialog returns null right after this call.
        this.preferences.edit().putBoolean(PREF_UPDATE_NEEDED, true).apply();
    }
}
