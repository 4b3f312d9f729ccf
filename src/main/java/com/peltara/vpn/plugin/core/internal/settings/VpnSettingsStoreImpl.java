package com.peltara.vpn.plugin.core.internal.settings;

import android.content.SharedPreferences;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.vpn.settings.model.VpnSettings;
import com.peltara.vpn.settings.model.VpnSettingsStore;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * Keeps the VPN settings (enabled, configured) in shared preferences, under the same keys as the
 * network VPN settings store, and replays the latest value to observers.
 */
public class VpnSettingsStoreImpl implements VpnSettingsStore, ApplicationOnCreateListener {
    private static final String VPN_ENABLED_SETTING_KEY = "key_vpn_checkbox_enabled";
    private static final String VPN_FEATURE_ENABLED_KEY = "key_vpn_feature_enabled";
    private static final String NETWORK_SECURITY_ENABLED_SETTING_KEY = "NetworkSecurityEnabledSettingKey";

    private final SharedPreferences preferences;
    private final BehaviorSubject<VpnSettings> settingsSubject = BehaviorSubject.create();

    public VpnSettingsStoreImpl(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** Seeds the subject with the stored settings, so the first observer gets them at once. */
    @Override
    public void onCreate() {
        if (!settingsSubject.hasValue()) {
            settingsSubject.onNext(get());
        }
    }

    @Override
    public void save(VpnSettings vpnSettings) {
        preferences.edit()
                .putBoolean(VPN_ENABLED_SETTING_KEY, vpnSettings.getEnabled())
                .putBoolean(VPN_FEATURE_ENABLED_KEY, vpnSettings.getVpnConfigured())
                .apply();
        settingsSubject.onNext(vpnSettings);
    }

    @Override
    public Observable<VpnSettings> observe() {
        if (!settingsSubject.hasValue()) {
            settingsSubject.onNext(get());
        }
        return settingsSubject;
    }

    /** With nothing stored, enabled follows the network security setting and configured is false. */
    @Override
    public VpnSettings get() {
        boolean networkSecurityEnabled = preferences.getBoolean(NETWORK_SECURITY_ENABLED_SETTING_KEY, true);
        return VpnSettings.builder()
                .setEnabled(preferences.getBoolean(VPN_ENABLED_SETTING_KEY, networkSecurityEnabled))
                .setVpnConfigured(preferences.getBoolean(VPN_FEATURE_ENABLED_KEY, false))
                .build();
    }
}
