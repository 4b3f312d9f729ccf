/*
 * Triggers the Wi-Fi security setup dialog at most once, checking whether to do so each time the
 * activity stops; onStart does nothing.
 */
package com.peltara.wifisecurity.dialog;

import android.content.SharedPreferences;

import com.peltara.app.membership.GroupMembership;
import com.peltara.appcoreui.ui.view.main.MainActivity;
import com.peltara.plugin.ui.common.scan.ScanListener;
import com.peltara.vpn.core.VpnConnectionSource;
import com.peltara.features.network.vpn.state.VpnStateListener;

class WifiSecurityDialogPresenter implements ScanListener {

    private final MainActivity activity;
    private final GroupMembership settings;
    private final VpnStateListener dialogStore;
    private final SharedPreferences preferences;
    private final VpnConnectionSource systemSettings;

    WifiSecurityDialogPresenter(MainActivity activity, SharedPreferences preferences, GroupMembership settings,
                                VpnStateListener dialogStore, VpnConnectionSource systemSettings) {
        this.activity = activity;
        this.settings = settings;
        this.dialogStore = dialogStore;
        this.preferences = preferences;
        this.systemSettings = systemSettings;
    }

    /**
     * True only when membership is on, the activity is not finishing, the shown flag is unset (a
     * missing flag reads as false), and the VPN source reports disabled. For example, a member
     * whose flag is already true gets false.
     */
    private boolean shouldShowDialog() {
        return settings.isMember()
                && !(activity.isFinishing())
                && !preferences.getBoolean("wifi_security_setup_dialog_shown", false)
                && !systemSettings.isEnabled();
    }

    @Override
    public void onStop() {
        if (shouldShowDialog()) {
            // The flag is set before the store is notified, so every later onStop fails the flag
            // check. apply() updates the in-memory value at once and writes to storage
            // asynchronously.
            preferences.edit().putBoolean("wifi_security_setup_dialog_shown", true).apply();
            dialogStore.onStateChanged(null);
        }
    }

    @Override
    public void onStart() {

    }
}
