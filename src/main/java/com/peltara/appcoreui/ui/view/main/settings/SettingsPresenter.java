package com.peltara.appcoreui.ui.view.main.settings;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;

import com.peltara.resources.R;
import com.peltara.settings.notifications.NotificationSettingsPresenter;
import com.peltara.settings.notifications.NotificationSettingsView;
import com.peltara.settings.notifications.SettingsItem;

/**
 * The general settings screen: a preference screen to which each settings item adds its entries.
 * Its component is built from the settings activity's bindings.
 */
public class SettingsPresenter extends PreferenceFragmentCompat implements NotificationSettingsView {

    NotificationSettingsPresenter notificationSettingsPresenter;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.settings_preferences, rootKey);
        SettingsComponent.Builder<?> builder = ((SettingsActivity) requireActivity()).getServices()
                .getBuilder(SettingsComponent.Builder.class);
        builder.setModule(new SettingsModule(this));
        ((SettingsComponent) builder.build()).inject(this);
        notificationSettingsPresenter.showItems();
    }

    @Override
    public void onResume() {
        super.onResume();
        notificationSettingsPresenter.refresh();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void showItem(SettingsItem item) {
        item.bind(getPreferenceScreen());
    }

    @Override
    public void showGranted() {
        setScreenEnabled(true);
    }

    @Override
    public void showDenied() {
        setScreenEnabled(false);
    }

    private void setScreenEnabled(boolean enabled) {
        PreferenceScreen screen = getPreferenceScreen();
        for (int i = 0; i < screen.getPreferenceCount(); i++) {
            screen.getPreference(i).setEnabled(enabled);
        }
    }
}
