package com.peltara.appcoreui.ui.view.security.safebrowsing.toggles;

import com.peltara.app.membership.GroupMembership;
import com.peltara.di.SettingProvider;
import com.peltara.account.features.AccountSettingsProvider;
import com.peltara.settings.toggle.ToggleSetting;
import com.peltara.safebrowsing.OptionsStore;
import com.peltara.safebrowsing.ToggleOptions;

import rx.Observable;

/**
 * Exposes the Safe Browsing state as a toggle setting.
 */

public class SafeBrowsingToggles extends ToggleSetting {

    /**
     * Read through observeEnabled; this is the source of the current enabled value.
     */
    private final SettingProvider userState;
    /**
     * Written by setEnabled, which is a different object from userState.
     */
    private final OptionsStore settingsWriter;
    private final GroupMembership scanEnabled;
    private final GroupMembership webFilterEnabled;
    private final GroupMembership phishingEnabled;
    private final AccountSettingsProvider featureFlags;

    /**
     * Package-private, so it is built only from this package, as SafeBrowsingTogglesFactory does.
     */
    SafeBrowsingToggles(SettingProvider userState,
            OptionsStore settingsWriter,
            GroupMembership scanEnabled,
            GroupMembership webFilterEnabled,
            GroupMembership phishingEnabled,
            AccountSettingsProvider featureFlags) {
        this.userState = userState;
        this.settingsWriter = settingsWriter;
        this.scanEnabled = scanEnabled;
        this.webFilterEnabled = webFilterEnabled;
        this.phishingEnabled = phishingEnabled;
        this.featureFlags = featureFlags;
    }

    /**
     * Enables or disables the protection.
     *
     * @param state enabled
     */
    @Override public void setEnabled(boolean state) {
        // A fresh options object is built from the enabled flag alone on every call.
        ToggleOptions.Builder builder = ToggleOptions.builder();
        builder.enabled(state);
        settingsWriter.setOptions(builder.build());
    }

    /**
     * Returns whether the protection is enabled.
     *
     * @return a stream of values indicating if the protection is enabled
     */
    @Override public Observable<Boolean> observeEnabled() {
        // Reads through userState, not through settingsWriter, which setEnabled writes to.
        return userState.observeSetting().map(ToggleOptions::isEnabled);
    }

    /**
     * Returns whether the protection is enabled by default.
     *
     * @return a stream of values indicating if the protection is enabled by default
     */
    @Override public Observable<Boolean> observeDefault() {
        // The default comes from the scanEnabled membership, not from any stored option.
        return scanEnabled.getMembership();
    }

    /**
     * Emits items indicating whether the protection is available.
     */
    @Override public Observable<Boolean> observeAvailable() {
        // Available only when all three inputs are true. Boolean.TRUE.equals turns a null
        // getActivated into false, so an unset flag counts as unavailable.
        return Observable.combineLatest(featureFlags.observeSettings().map(settings -> Boolean.TRUE.equals(settings.getActivated())),
                                    phishingEnabled.getMembership(),
                                    webFilterEnabled.getMembership(),
                (featureEnabledProvider, phishingEnabled, contentFilterEnabled) ->
                        featureEnabledProvider && phishingEnabled && contentFilterEnabled);
    }
}
