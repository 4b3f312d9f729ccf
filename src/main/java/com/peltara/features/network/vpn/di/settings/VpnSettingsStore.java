/*
 * Stores the VPN enabled and configured flags in SharedPreferences and publishes the latest
 * VpnSettings through a BehaviorSubject. save() writes both flags and then emits the given object.
 * A clear signal removes both flags and emits the values recomputed from the remaining
 * preferences. Clear handling only starts once onCreate() subscribes to the signal, and observe()
 * fills the subject from get() the first time it is called with no value.
 */
package com.peltara.features.network.vpn.di.settings;

import android.content.SharedPreferences;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.vpn.settings.model.VpnSettings;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * Keeps VPN settings in shared preferences and passes each saved value to the subject returned by
 * observe.
 */
public class VpnSettingsStore implements com.peltara.vpn.settings.model.VpnSettingsStore, ApplicationOnCreateListener {
    private static final String VPN_ENABLED_SETTING_KEY = "key_vpn_checkbox_enabled";
    private static final String VPN_FEATURE_ENABLED_KEY = "key_vpn_feature_enabled";
    private static final String NETWORK_SECURITY_ENABLED_SETTING_KEY = "NetworkSecurityEnabledSettingKey";
    private final SharedPreferences preferences;
    /**
     * Holds only the most recent VpnSettings, so each new subscriber receives the current state at
     * once.
     */
    private final BehaviorSubject<VpnSettings> stateSubject = BehaviorSubject.create();
    private final Observable<Void> clearSignal;

    VpnSettingsStore(final SharedPreferences preferences, final Observable<Void> clearSignal) {
        this.preferences = preferences;
        this.clearSignal = clearSignal;
    }

    /**
     * The network security key is left in place. After a clear, get() therefore falls back to that
     * key for the enabled flag and to false for the configured flag.
     */
    private void clearStoredSettings() {
        preferences.edit()
                .remove(VPN_ENABLED_SETTING_KEY)
                .remove(VPN_FEATURE_ENABLED_KEY)
                .apply();
        // Re-reads after apply(), which updates the in-memory preferences at once, so the emitted
        // value already reflects the removal.
        stateSubject.onNext(get());
    }

    private boolean isNetworkSecurityEnabled() {
        return preferences.getBoolean(NETWORK_SECURITY_ENABLED_SETTING_KEY, true);
    }

    @Override
    public void save(VpnSettings vpnSettings) {

        preferences.edit()
                .putBoolean(VPN_ENABLED_SETTING_KEY, vpnSettings.getEnabled())
                .putBoolean(VPN_FEATURE_ENABLED_KEY, vpnSettings.getVpnConfigured())
                .apply();
        // Emits the caller's object rather than re-reading preferences, so subscribers see exactly
        // what was saved.
        stateSubject.onNext(vpnSettings);
    }

    @Override
    public void onCreate() {
        // Observe clear
        clearSignal.subscribe(empty -> clearStoredSettings());
    }

    @Override
    public Observable<VpnSettings> observe() {
        // Seeds the subject lazily, so a value emitted earlier by save() or a clear is never
        // overwritten.
        if (!stateSubject.hasValue()) {
            stateSubject.onNext(get());
        }
        return stateSubject;
    }

    @Override
    public VpnSettings get() {
        VpnSettings.Builder builder = VpnSettings.builder();

        // Retrieve value with network security setting as the default
        builder.setEnabled(preferences.getBoolean(VPN_ENABLED_SETTING_KEY, isNetworkSecurityEnabled()));
        // With nothing stored the result is enabled=true, from the network security default, and
        // configured=false.
        builder.setVpnConfigured(preferences.getBoolean(VPN_FEATURE_ENABLED_KEY, false));
        return builder.build();
    }
}
