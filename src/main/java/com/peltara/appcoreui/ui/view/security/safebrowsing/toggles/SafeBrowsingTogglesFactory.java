/*
 * Builds a SafeBrowsingToggles from six providers, resolving each one on every get, so no instance
 * is reused between calls. The constructor receives the values by position, and three of them
 * share the GroupMembership type.
 */
package com.peltara.appcoreui.ui.view.security.safebrowsing.toggles;

import com.peltara.app.membership.GroupMembership;
import com.peltara.di.SettingProvider;
import com.peltara.account.features.AccountSettingsProvider;
import com.peltara.safebrowsing.OptionsStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SafeBrowsingTogglesFactory implements Factory<SafeBrowsingToggles> {
    private final Provider<SettingProvider> userState;

    private final Provider<OptionsStore> settingsWriter;

    /**
     * Feeds observeDefault, which emits this membership as the default enabled state.
     */
    private final Provider<GroupMembership> scanEnabled;

    /**
     * Together with phishingEnabled and the account's activated flag, this feeds observeAvailable,
     * which emits true only when all three are true.
     */
    private final Provider<GroupMembership> webFilterEnabled;

    private final Provider<GroupMembership> phishingEnabled;

    private final Provider<AccountSettingsProvider> featureFlags;

    public SafeBrowsingTogglesFactory(Provider<SettingProvider> userState, Provider<OptionsStore> settingsWriter, Provider<GroupMembership> scanEnabled, Provider<GroupMembership> webFilterEnabled, Provider<GroupMembership> phishingEnabled, Provider<AccountSettingsProvider> featureFlags) {
        this.userState = userState;
        this.settingsWriter = settingsWriter;
        this.scanEnabled = scanEnabled;
        this.webFilterEnabled = webFilterEnabled;
        this.phishingEnabled = phishingEnabled;
        this.featureFlags = featureFlags;
    }

    public SafeBrowsingToggles get() {
        // The argument order must match the SafeBrowsingToggles constructor. Swapping scanEnabled,
        // webFilterEnabled and phishingEnabled still compiles but changes which membership drives
        // the default and availability streams.
        return new SafeBrowsingToggles(userState.get(), settingsWriter.get(), scanEnabled.get(), webFilterEnabled.get(), phishingEnabled.get(), featureFlags.get());
    }

    public static SafeBrowsingTogglesFactory create(Provider<SettingProvider> userState, Provider<OptionsStore> settingsWriter, Provider<GroupMembership> scanEnabled, Provider<GroupMembership> webFilterEnabled, Provider<GroupMembership> phishingEnabled, Provider<AccountSettingsProvider> featureFlags) {
        return new SafeBrowsingTogglesFactory(userState, settingsWriter, scanEnabled, webFilterEnabled, phishingEnabled, featureFlags);
    }
}
