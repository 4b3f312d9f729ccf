/*
 * Shows the backup settings screen as a preference list and serves as the view for a
 * BackupSettingsPresenter. In onActivityCreated it loads the preferences, sets the action bar
 * title, builds its injection component from the host activity, finds four switches and binds the
 * presenter. It then sends each switch toggle to a matching presenter callback. The presenter
 * updates the screen back through the setters, which only touch the switches, and onDetach unbinds
 * it.
 */
package com.peltara.appcoreui.ui.view.backup.settings;

import android.os.Bundle;
import android.view.View;

import androidx.preference.TwoStatePreference;

import com.peltara.feature.ui.backup.BackupSettingsPresenter;
import com.peltara.feature.ui.backup.BackupSettingsView;
import com.peltara.appcoreui.resources.StringIds;
import com.peltara.mobile.resources.XmlResources;

public class BackupSettingsFragment extends androidx.preference.PreferenceFragmentCompat implements BackupSettingsView {

    /**
     * Package-private so BackupSettingsFragmentMembersInjector.injectPresenter can assign it; null
     * until the component's inject call in onActivityCreated.
     */
    BackupSettingsPresenter presenter;

    private TwoStatePreference contactsSwitch;
    private TwoStatePreference photosSwitch;
    private TwoStatePreference callLogsSwitch;
    private TwoStatePreference wifiSwitch;

    /**
     * Each setter dereferences a switch field, so a call before onActivityCreated has found the
     * switches throws NullPointerException.
     */
    @Override
    public void setContactsBackupChecked(boolean checked) {
        contactsSwitch.setChecked(checked);
    }

    @Override
    public void setPhotosBackupEnabled(boolean enabled) {
        photosSwitch.setEnabled(enabled);
    }

    @Override
    public void setPhotosBackupChecked(boolean checked) {
        photosSwitch.setChecked(checked);
    }

    @Override
    public void setPhotosBackupVisible(boolean visible) {
        photosSwitch.setVisible(visible);
    }

    @Override
    public void setPhotosBackupSummary(int summaryId) {
        photosSwitch.setSummary(summaryId);
    }

    @Override
    public void setCallLogsBackupEnabled(boolean enabled) {
        callLogsSwitch.setEnabled(enabled);
    }

    @Override
    public void setCallLogsBackupSummary(int summaryId) {
        callLogsSwitch.setSummary(summaryId);
    }

    @Override
    public void setCallLogsBackupChecked(boolean checked) {
        callLogsSwitch.setChecked(checked);
    }

    @Override
    public void setCallLogsBackupVisible(boolean visible) {
        callLogsSwitch.setVisible(visible);
    }

    @Override
    public void setWifiOnlyChecked(boolean checked) {
        wifiSwitch.setChecked(checked);
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must come before the findPreference lookups below, which return null for keys not yet
        // added to the hierarchy.
        addPreferencesFromResource(XmlResources.backup_preferences);

        ((androidx.appcompat.app.AppCompatActivity) getActivity()).getSupportActionBar().setTitle(StringIds.backup_settings_title);

        // Create and inject component using holder class and local module
        ((BackupSettingsComponent.ComponentHolder) getActivity()).componentBuilder()
                .module(new BackupSettingsModule(this)).inject(this);

        // Get handles to the switches
        contactsSwitch = (TwoStatePreference) findPreference("key_backup_contacts_enabled_switch");

        photosSwitch = (TwoStatePreference) findPreference("key_backup_photos_enabled_switch");

        callLogsSwitch = (TwoStatePreference) findPreference("key_backup_call_logs_enabled_switch");

        wifiSwitch = (TwoStatePreference) findPreference("key_backup_connected_to_wifi_switch");

        // bind presenter and forward switch changes to it
        presenter.bind();
        // By this point the switches are found and the presenter is injected, so any setter it
        // calls while binding has a target; the listeners are attached only after bind.
        contactsSwitch.setOnPreferenceChangeListener((p, newValue) -> {
            presenter.onContactsBackupChanged((Boolean) newValue);
            // Returning true lets the preference store and show the new state; returning false
            // would keep the old one.
            return true;
        });

        photosSwitch.setOnPreferenceChangeListener((p, newValue) -> {
            presenter.onPhotosBackupChanged((Boolean) newValue);
            return true;
        });

        callLogsSwitch.setOnPreferenceChangeListener((p, newValue) -> {
            presenter.onCallLogsBackupChanged((boolean) newValue);
            return true;
        });

        wifiSwitch.setOnPreferenceChangeListener((p, newValue) -> {
            presenter.onWifiOnlyChanged((boolean) newValue);
            return true;
        });
    }

    @Override
    public void onDetach() {
        // Pairs with presenter.bind in onActivityCreated and runs before super.onDetach.
        presenter.unbind();
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The host activity must be an AppCompatActivity with a support action bar and must
        // implement ComponentHolder, or onActivityCreated fails on its casts.
        super.onViewCreated(view, savedInstanceState);
        // Ignore touches while another window obscures this view.
        view.setFilterTouchesWhenObscured(true);
    }
}
